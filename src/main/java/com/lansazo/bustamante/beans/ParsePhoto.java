package com.lansazo.bustamante.beans;

/**
 * A photo from Parse: the URL of its image file.
 */
public class ParsePhoto {

	/**
	 * Because of the underscore name, the accessors are getImg_url and setImg_url.
	 */
	private String img_url;

	public String getImg_url() {
		return img_url;
	}
	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

}
