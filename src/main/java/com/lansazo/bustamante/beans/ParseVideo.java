/*
 * Holds one exclusive video: the fields from its Parse row, plus the title, description, duration,
 * thumbnail and id filled in once its details are fetched. Description, duration and id have
 * setters but no getters, so only the fetched title and thumbnail can be read back.
 */
package com.lansazo.bustamante.beans;

/**
 * An exclusive video: its Parse row (premium, video file URL, page URL) and the details read from
 * vimeo; completed tells whether those details arrived.
 */
public class ParseVideo {

	private boolean premium;
	private String videoUrl;
	private String url;
	private boolean completed;
	private String title;
	private String description;
	/**
	 * The duration is kept as text, unlike Playlist's whole seconds.
	 */
	private String duration;
	private String thumbnail_url;
	private String id;

	public boolean isPremium() {
		return premium;
	}
	public void setPremium(boolean premium) {
		this.premium = premium;
	}
	public String getVideoUrl() {
		return videoUrl;
	}
	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public boolean isCompleted() {
		return completed;
	}
	public void setCompleted(boolean completed) {
		this.completed = completed;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDuration(String duration) {
		this.duration = duration;
	}
	public String getThumbnail_url() {
		return thumbnail_url;
	}
	public void setThumbnail_url(String thumbnail_url) {
		this.thumbnail_url = thumbnail_url;
	}
	public void setId(String id) {
		this.id = id;
	}

}
