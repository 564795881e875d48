/*
 * Holds the data for one playlist song: its title, the URL of a large thumbnail and the upload
 * date, each with a getter and a setter.
 */
package com.lansazo.bustamante.beans;

import java.util.Date;

/**
 * A song of a playlist: title, large thumbnail and upload date.
 */
public class PlaylistSong {

	private String title;
	private String thumbnailHQ;
	private Date uploaded;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getThumbnailHQ() {
		return thumbnailHQ;
	}
	public void setThumbnailHQ(String thumbnailHQ) {
		this.thumbnailHQ = thumbnailHQ;
	}
	public Date getUploaded() {
		return uploaded;
	}
	public void setUploaded(Date uploaded) {
		this.uploaded = uploaded;
	}

}
