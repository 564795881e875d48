/*
 * Gson bean whose single field receives the JSON value under the "media" key, with plain
 * accessors.
 */
package com.lansazo.bustamante.beans;

import com.google.gson.annotations.SerializedName;

public class TwitterEntity {

	@SerializedName("media")
	private TwitterMedia media;

	public TwitterMedia getMedia() {
		return media;
	}

	public void setMedia(TwitterMedia media) {
		this.media = media;
	}
	
	
	
}
