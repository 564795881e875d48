/*
 * An ArrayList of Tweet with no added members; it declares serialVersionUID because ArrayList is
 * Serializable.
 */
package com.lansazo.bustamante.beans;

import java.util.ArrayList;

public class Twitter extends ArrayList<Tweet> {
	
	private static final long serialVersionUID = 1L;

}
