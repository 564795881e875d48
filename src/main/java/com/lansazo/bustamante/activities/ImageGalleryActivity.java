/*
 * Shows the image URLs from the "IMAGES" intent extra in a horizontal Gallery and records the
 * screen view. It reuses the grid screen's ImageAdapter with the gallery item layout.
 */
package com.lansazo.bustamante.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;

/**
 * Galeria horitzontal amb les imatges de l'extra IMAGES.
 */
public class ImageGalleryActivity extends Activity {

	String[] imageUrls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_gallery);
		imageUrls = getIntent().getStringArrayExtra("IMAGES");

		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		// This is the same adapter the grid uses, and only the item layout differs, so any change
		// to ImageAdapter affects both screens.
		gallery.setAdapter(new ImageGridActivity.ImageAdapter(this, imageUrls, R.layout.item_gallery_image));

		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", "Photo gallery");
		easyTracker.send(MapBuilder.createAppView().build());
	}
}
