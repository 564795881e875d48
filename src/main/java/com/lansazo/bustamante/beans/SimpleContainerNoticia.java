/*
 * Plain holder for a news item: a headline, the article text, a date and an image string, with one
 * getter and one setter per field and no checks on the values.
 */
package com.lansazo.bustamante.beans;

import java.util.Date;

public class SimpleContainerNoticia{

	private String headline;
	private String article;
	private Date data;
	private String img;
	
	public String getHeadline() {
		return headline;
	}
	public void setHeadline(String header) {
		this.headline = header;
	}
	public String getArticle() {
		return article;
	}
	public void setArticle(String cos) {
		this.article = cos;
	}
	public Date getData() {
		return data;
	}
	public void setData(Date data) {
		this.data = data;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}

}
