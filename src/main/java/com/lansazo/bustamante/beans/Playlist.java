/*
 * Holds the data for one playlist video, with its duration as a whole number of seconds. The
 * update date can be set but has no getter.
 */
package com.lansazo.bustamante.beans;

import java.util.Date;

/**
 * A video of the official playlist: dates, duration in seconds, id, title, thumbnail and
 * description.
 */
public class Playlist {

	private Date created;
	private Date updated;
	/**
	 * Whole seconds; for example, 185 stands for 3 minutes 5 seconds.
	 */
	private int duration;
	private String id;
	private String title;
	private String thumbnail;
	private String description;

	public Date getCreated() {
		return created;
	}
	public void setCreated(Date created) {
		this.created = created;
	}
	public void setUpdated(Date updated) {
		this.updated = updated;
	}
	public int getDuration() {
		return duration;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

}
