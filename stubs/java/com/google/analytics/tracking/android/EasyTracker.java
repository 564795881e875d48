/*
 * Plain stand-in for EasyTracker of Google Analytics for Android v3, which no registry serves:
 * one tracker per process that records nothing and sends nothing anywhere.
 */
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.Map;

public class EasyTracker {

	private static final EasyTracker instance = new EasyTracker();

	public static EasyTracker getInstance(Context context) {
		return instance;
	}

	public void set(String key, String value) {
	}

	/**
	 * Drops the hit, where the real tracker sends it to Analytics.
	 */
	public void send(Map<String, String> params) {
	}

}
