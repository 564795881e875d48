package com.lansazo.bustamante.beans;

/**
 * A picture with its title (an Instagram post).
 */
public class SimpleContainer {

	private String urlImage;
	/**
	 * For posts without a caption, FragmentInstagram stores "" here, not null.
	 */
	private String title;

	public String getUrlImage() {
		return urlImage;
	}
	public void setUrlImage(String urlImage) {
		this.urlImage = urlImage;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}

}
