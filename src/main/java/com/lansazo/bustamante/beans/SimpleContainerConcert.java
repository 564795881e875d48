/*
 * Holds the data for one concert. Name, city, venue name, ticket link and date can be read back,
 * while id, venue address, description, poster image and page URL only have setters.
 */
package com.lansazo.bustamante.beans;

import java.util.Date;

/**
 * A concert (show) of the concerts feed.
 */
public class SimpleContainerConcert {

	private String name;
	private String id;
	private String city;
	private String venueName;
	private String venueAdress;
	private String description;
	private String ticketURI;
	private String posterImage;
	private String url;
	/**
	 * The date is a java.util.Date, so any parsing of a date string has to happen before setDate
	 * is called.
	 */
	private Date date;

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getVenueName() {
		return venueName;
	}
	public void setVenueName(String venueName) {
		this.venueName = venueName;
	}
	public void setVenueAdress(String venueAdress) {
		this.venueAdress = venueAdress;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getTicketURI() {
		return ticketURI;
	}
	public void setTicketURI(String ticketURI) {
		this.ticketURI = ticketURI;
	}
	public void setPosterImage(String posterImage) {
		this.posterImage = posterImage;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public Date getDate() {
		return date;
	}
	public void setDate(Date date) {
		this.date = date;
	}

}
