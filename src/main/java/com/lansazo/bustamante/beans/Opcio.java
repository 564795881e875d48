package com.lansazo.bustamante.beans;

/**
 * A menu option row: a local drawable, or an image URL with its photo tag and premium flag.
 */
public class Opcio {

	/**
	 * An int, not a string; it holds the local drawable used instead of url.
	 */
	private int localUrl;
	private String url;
	private String tag;
	private boolean premium;

	public int getLocalUrl() {
		return localUrl;
	}
	public void setLocalUrl(int localUrl) {
		this.localUrl = localUrl;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public boolean isPremium() {
		return premium;
	}
	public void setPremium(boolean premium) {
		this.premium = premium;
	}

}
