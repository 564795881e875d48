package com.lansazo.bustamante.beans;

import com.google.gson.annotations.SerializedName;

/**
 * One media entry of a tweet, read by Gson.
 */
public class TwitterSimpleMedia {

	/**
	 * Filled from the media_url key; it stays null when the key is absent.
	 */
	@SerializedName("media_url")
	private String media_url;

	public String getMedia_url() {
		return media_url;
	}

}
