/*
 * Plain stand-in for ProfilePictureView of the Facebook SDK 3, which no registry serves here:
 * shows a placeholder colour instead of the profile picture.
 */
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProfilePictureView extends View {

	public ProfilePictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF90A4AE);
	}

	/**
	 * Ignores the id, where the SDK's view loads that profile's picture.
	 */
	public void setProfileId(String profileId) {
	}

}
