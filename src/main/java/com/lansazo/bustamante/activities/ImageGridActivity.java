/*
 * Shows the image URLs from the "IMAGES" intent extra in a GridView. The nested ImageAdapter turns
 * each URL into an ImageView that the shared ImageLoader fills. The gallery screen also uses that
 * adapter, with a different item layout.
 */
package com.lansazo.bustamante.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Graella amb les imatges de l'extra IMAGES.
 */
public class ImageGridActivity extends Activity {

	String[] imageUrls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_grid);
		imageUrls = getIntent().getStringArrayExtra("IMAGES");

		GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new ImageAdapter(this, imageUrls, R.layout.item_grid_image));

		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", "Photo grid");
		easyTracker.send(MapBuilder.createAppView().build());
	}

	/**
	 * The images of the IMAGES extra, each in a view of itemLayout; the gallery uses it too.
	 */
	public static class ImageAdapter extends BaseAdapter {

		Activity activity;
		String[] imageUrls;
		int itemLayout;

		public ImageAdapter(Activity activity, String[] imageUrls, int itemLayout) {
			this.activity = activity;
			this.imageUrls = imageUrls;
			this.itemLayout = itemLayout;
		}

		@Override
		public int getCount() {
			// The count is the length of the array taken from the intent, so that array must be
			// non-null when the view first asks for it.
			return imageUrls.length;
		}

		@Override
		public Object getItem(int position) {
			return imageUrls[position];
		}

		@Override
		public long getItemId(int position) {
			// Each position serves as its own row id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The root of itemLayout must be an ImageView, because both the recycled view and the
			// newly inflated one are cast to it.
			ImageView imageView = (ImageView) convertView;
			if (imageView == null) {
				imageView = (ImageView) activity.getLayoutInflater().inflate(itemLayout, parent, false);
			}
			// This also runs for recycled views, so the loader is asked again for this position's
			// URL each time and the reused view gets the right image.
			ImageLoader.getInstance().displayImage(imageUrls[position], imageView);
			return imageView;
		}
	}
}
