/*
 * Holds the mutable state of one song row: its number and title, whether it is premium, and three
 * flags for download finished, download in progress and currently playing. The flags are separate
 * booleans, and nothing here stops more than one being set at once.
 */
package com.lansazo.bustamante.beans;

/**
 * A song row of the player: number, title, premium flag and its download/playing state.
 */
public class Canso {

	private String titol;
	/**
	 * The track number is kept as text rather than as an int.
	 */
	private String num;
	private boolean premium;
	private boolean completed;
	private boolean downloading;
	private boolean reproduint;

	public String getTitol() {
		return titol;
	}
	public void setTitol(String titol) {
		this.titol = titol;
	}
	public String getNum() {
		return num;
	}
	public void setNum(String num) {
		this.num = num;
	}
	public boolean isPremium() {
		return premium;
	}
	public void setPremium(boolean premium) {
		this.premium = premium;
	}
	public boolean isCompleted() {
		return completed;
	}
	public void setCompleted(boolean completed) {
		this.completed = completed;
	}
	public boolean isDownloading() {
		return downloading;
	}
	public void setDownloading(boolean downloading) {
		this.downloading = downloading;
	}
	public boolean isReproduint() {
		return reproduint;
	}
	public void setReproduint(boolean reproduint) {
		this.reproduint = reproduint;
	}

}
