/*
 * Plain stand-in for MapBuilder of Google Analytics for Android v3, which no registry serves:
 * builds the parameters of an app-view hit.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> map = new HashMap<String, String>();

	public static MapBuilder createAppView() {
		MapBuilder b = new MapBuilder();
		b.map.put("&t", "appview");
		return b;
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(map);
	}

}
