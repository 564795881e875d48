/*
 * Plain stand-in for EasyTracker of Google Analytics for Android v3, which no registry serves:
 * one tracker per process that keeps the fields set on it and sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class EasyTracker {

	private static EasyTracker instance;

	private final Map<String, String> fields = new HashMap<String, String>();

	public static synchronized EasyTracker getInstance(Context context) {
		if (instance == null)
			instance = new EasyTracker();
		return instance;
	}

	public void set(String key, String value) {
		fields.put(key, value);
	}

	public void send(Map<String, String> params) {
	}

}
