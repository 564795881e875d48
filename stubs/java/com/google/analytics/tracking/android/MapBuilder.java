/*
 * Plain stand-in for MapBuilder of Google Analytics for Android v3, which no registry serves:
 * an app-view hit with no parameters.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	public static MapBuilder createAppView() {
		return new MapBuilder();
	}

	/**
	 * Empty here; the real builder fills in the app-view hit type.
	 */
	public Map<String, String> build() {
		return new HashMap<String, String>();
	}

}
