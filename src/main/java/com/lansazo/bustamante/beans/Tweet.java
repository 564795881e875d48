package com.lansazo.bustamante.beans;

import com.google.gson.annotations.SerializedName;

/**
 * A tweet of a timeline, read by Gson; retweeted_status is the retweeted tweet, null otherwise.
 */
public class Tweet {

	@SerializedName("text")
	private String text;

	@SerializedName("created_at")
	private String dateCreated;

	@SerializedName("user")
	private TwitterUser user;

	@SerializedName("entities")
	private TwitterEntity entities;

	/**
	 * Holds the original for a retweet. It stays null for an ordinary tweet because Gson leaves
	 * absent keys unset.
	 */
	@SerializedName("retweeted_status")
	private Tweet tweet;

	public String getText() {
		return text;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public TwitterUser getUser() {
		return user;
	}

	public TwitterEntity getEntities() {
		return entities;
	}

	public Tweet getTweet() {
		return tweet;
	}

}
