/*
 * Holds the data for one album: a link URL, the release year, the cover image URL and the name.
 * Setters fill it, and AlbumAdapter reads it for its rows.
 */
package com.lansazo.bustamante.beans;

/**
 * An album: store URL, year, cover image and name.
 */
public class Album {

	private String url;
	private int any;
	private String img;
	private String nom;

	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public int getAny() {
		return any;
	}
	public void setAny(int any) {
		this.any = any;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getNom() {
		return nom;
	}
	public void setNom(String nom) {
		this.nom = nom;
	}

}
