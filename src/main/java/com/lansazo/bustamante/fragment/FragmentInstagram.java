/*
 * Shows the account's recent Instagram photos in a grid under the social radial menu. onCreateView
 * shows a spinner, sets the title and menu, wires item taps to open a detail fragment, and then
 * starts GetPhotos. GetPhotos downloads the recent-media JSON off the main thread with
 * ServiceHandler and turns each entry into a SimpleContainer holding the standard-resolution image
 * URL and the caption text. Back on the main thread it hides the spinner and sets the grid's
 * adapter. A failed download or bad JSON produces an empty or partial list instead of an error.
 */
package com.lansazo.bustamante.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.adapters.SimpleContainerInstagramAdapter;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.SimpleContainer;
import com.lansazo.bustamante.controller.ServiceHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grid of the recent Instagram photos, with the radial menu for switching between the social
 * fragments; a tap opens FragmentDetailInstagram.
 */
public class FragmentInstagram extends Fragment {

	/**
	 * These are the JSON keys of the recent-media response. "data" is the array of posts, and each
	 * post has images.standard_resolution.url and an optional caption.text.
	 */
	private static final String TAG_DATA = "data";
	private static final String TAG_IMAGES = "images";
	private static final String TAG_STANDARD = "standard_resolution";
	private static final String TAG_URL = "url";
	private static final String TAG_CAPTION = "caption";
	private static final String TAG_TEXT = "text";

	private ProgressBar spinner;
	GridView grid;
	Global global;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated with a null parent, so the root's layout params are not resolved
		// against the container.
		View view = inflater.inflate(R.layout.fragment_instagram, null);

		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		// The spinner stays visible until GetPhotos.onPostExecute hides it.
		spinner.setVisibility(View.VISIBLE);
		global = (Global) getActivity().getApplication();

		Resources res = getActivity().getResources();

		String font = res.getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_social_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText("INSTAGRAM");

		FragmentSocial.menuSocial(this, view, global);

		grid = (GridView) view.findViewById(R.id.gridview);
		grid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The item comes from the grid's adapter, so it is the SimpleContainer GetPhotos
				// built for that position.
				SimpleContainer clickedDetail = (SimpleContainer) parent.getItemAtPosition(position);

				FragmentDetailInstagram myDetailFragment = new FragmentDetailInstagram();
				Bundle bundle = new Bundle();
				// The detail screen reads the "urlimg" and "title" arguments.
				bundle.putString("urlimg", clickedDetail.getUrlImage());
				bundle.putString("title", clickedDetail.getTitle());
				myDetailFragment.setArguments(bundle);

				FragmentManager fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				// The grid is replaced without addToBackStack, so Back does not return to it
				// through the fragment back stack.
				ft.replace(R.id.activity_main_content_fragment, myDetailFragment);
				ft.commit();
			}
		});

		// The user id comes from the instagramUserId string resource, and the URL is built with no
		// query parameters.
		new GetPhotos().execute("http://api.instagram.com/v1/users/"
				+ res.getString(R.string.instagramUserId) + "/media/recent/");

		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Configurar Google Analytics
		easyTracker.set("&cd", "Instagram");
		easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

	/**
	 * Fetches and parses the recent media JSON off the main thread and fills the grid when done.
	 */
	private class GetPhotos extends AsyncTask<String, Void, ArrayList<SimpleContainer>> {

		@Override
		protected ArrayList<SimpleContainer> doInBackground(String... url) {
			ArrayList<SimpleContainer> photos = new ArrayList<SimpleContainer>();
			ServiceHandler sh = new ServiceHandler();
			// A null result covers both network failures and HTTP error codes from ServiceHandler.
			// In either case the list stays empty.
			String jsonStr = sh.makeServiceCall(url[0], ServiceHandler.GET);

			if (jsonStr != null) {
				try {
					JSONArray data = new JSONObject(jsonStr).getJSONArray(TAG_DATA);

					// One SimpleContainer is added per post, in the order of the response.
					for (int i = 0; i < data.length(); i++) {
						JSONObject c = data.getJSONObject(i);

						SimpleContainer photo = new SimpleContainer();
						photo.setUrlImage(c.getJSONObject(TAG_IMAGES).getJSONObject(TAG_STANDARD).getString(TAG_URL));
						// isNull is true when caption is JSON null or missing, so getJSONObject is
						// not called on it and the title becomes an empty string.
						photo.setTitle(c.isNull(TAG_CAPTION) ? "" : c.getJSONObject(TAG_CAPTION).getString(TAG_TEXT));
						photos.add(photo);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			// The result is never null; it is an empty list when nothing could be read.
			return photos;
		}

		@Override
		protected void onPostExecute(ArrayList<SimpleContainer> result) {
			// The catch absorbs a detached fragment, where getActivity() is null.
			try {
				spinner.setVisibility(View.GONE);
				// getActivity() is read when the task finishes, not when it was started.
				SimpleContainerInstagramAdapter adapter = new SimpleContainerInstagramAdapter(getActivity(), result);
				grid.setAdapter(adapter);
			} catch (Exception e) {
				System.out.println("Exception a Instagram");
			}
		}
	}
}
