package com.lansazo.bustamante.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a tweet, read by Gson.
 */
public class TwitterUser {

	@SerializedName("name")
	private String name;

	/**
	 * Gson fills this from the profile_image_url key; the Java name differs from the JSON name.
	 */
	@SerializedName("profile_image_url")
	private String profileImageUrl;

	public String getName() {
		return name;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

}
