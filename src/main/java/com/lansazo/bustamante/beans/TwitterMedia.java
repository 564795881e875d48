/*
 * A list of TwitterSimpleMedia items that Gson can fill straight from a JSON array.
 */
package com.lansazo.bustamante.beans;

import java.util.ArrayList;

public class TwitterMedia extends ArrayList<TwitterSimpleMedia>{

	private static final long serialVersionUID = 1L;

}
