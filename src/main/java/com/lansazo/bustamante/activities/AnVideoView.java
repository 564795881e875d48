/*
 * Plays the video whose address arrives in the "videoURL" intent extra in a VideoView with
 * standard playback controls. Playback starts as soon as the screen is created, and the screen
 * view is logged to Google Analytics.
 */
package com.lansazo.bustamante.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;

/**
 * Reproductor dels videos exclusius (extra videoURL).
 */
public class AnVideoView extends Activity {

	VideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videoview);

		// The launching intent must put the video address in the "videoURL" extra; it is parsed
		// into a Uri with no checks.
		String videoURL = getIntent().getStringExtra("videoURL");
		videoView = (VideoView) findViewById(R.id.myvideoview);
		MediaController mediaController = new MediaController(this);
		// The controller is anchored to the video view, so its play and pause bar is placed over
		// the video.
		mediaController.setAnchorView(videoView);
		videoView.setMediaController(mediaController);
		videoView.setVideoURI(Uri.parse(videoURL));
		videoView.requestFocus();
		videoView.start();

		EasyTracker easyTracker = EasyTracker.getInstance(this);
		// Sets the screen name before the app view hit is sent, so the hit is recorded under
		// "Exclusive video".
		easyTracker.set("&cd", "Exclusive video");
		easyTracker.send(MapBuilder.createAppView().build());
	}
}
