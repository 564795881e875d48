/*
 * Lists videos read from a JSON playlist feed and opens the tapped one in YoutubeActivity.
 * onCreateView styles the header, hides the radial menu and the menu icon, and points the back
 * arrow at FragmentListViewVideos. It then stores the feed address from the urlPlaylist resource
 * in the static url and starts GetPlaylist. GetPlaylist downloads and parses on a background
 * thread into the playlists field, then on the UI thread hides the spinner and installs a
 * PlaylistAdapter over the result. When global.goHome is set, a FragmentMain replacement is
 * committed, yet the rest of this view is still built and the fetch still starts.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.activities.YoutubeActivity;
import com.lansazo.bustamante.adapters.PlaylistAdapter;
import com.lansazo.bustamante.adapters.SimpleContainerAdapter;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.Playlist;
import com.lansazo.bustamante.controller.ServiceHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMediaYoutube extends ListFragment {

	/**
	 * Keys of the expected feed: an object under "data" holds an "items" array, and each item
	 * gives id, uploaded, updated, title, duration, description and a thumbnail object whose
	 * hqDefault entry is kept.
	 */
	private static final String TAG_ITEMS = "items";
	private static final String TAG_DATA = "data";
	
	private static final String TAG_ID = "id";
	private static final String TAG_CREATED = "uploaded";
	private static final String TAG_UPDATED = "updated";
	private static final String TAG_TITLE = "title";
	private static final String TAG_DURATION = "duration";
	private static final String TAG_DESCRIPTION = "description";
	private static final String TAG_THUMBNAIL = "thumbnail";
	private static final String TAG_THUMBNAILHQ = "hqDefault";
	
	JSONArray items = null;
	/**
	 * Filled by GetPlaylist and never cleared, so every fetch on the same instance appends to what
	 * earlier fetches added.
	 */
	ArrayList<Playlist> playlists = new ArrayList<Playlist>();
	SimpleContainerAdapter adapter;
	private ProgressBar spinner;
	/**
	 * Static, so all instances share it; onCreateView assigns it before starting the task that
	 * reads it.
	 */
	private static String url = "";
	Global global;
	
	public FragmentMediaYoutube() {
       
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_listview, null);
       
		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		global = (Global) getActivity().getApplication();
		
		// A fragment commit only schedules the change, so this method goes on to inflate and fetch
		// this screen anyway.
		if (global.goHome) {
			FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment fr = new FragmentMain();
            ft.replace(R.id.activity_main_content_fragment, fr);
            ft.commit();
		}

		Resources res = getActivity().getResources();
		
		String font = res.getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(res.getString(R.string.video));
		
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);
		
		ImageView i = (ImageView) view.findViewById(R.id.icon_open_menu_main);
		i.setVisibility(View.GONE);
		
		ImageView in = (ImageView) view.findViewById(R.id.arrowBack);
		in.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentManager fm = getActivity().getSupportFragmentManager();
	            FragmentTransaction ft = fm.beginTransaction();
	            Fragment fr = new FragmentListViewVideos();
	            ft.replace(R.id.activity_main_content_fragment, fr);
	            ft.commit();	
			}
		});
		
		url = res.getString(R.string.urlPlaylist);
		new GetPlaylist().execute();
		
		// The screen name is set before the hit is sent so the app view is recorded under Youtube.
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
        // Configurar Google Analytics
        easyTracker.set("&cd", "Youtube");
        easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    	// The row object is the Playlist that PlaylistAdapter holds at that position.
    	Playlist clickedDetail = (Playlist) l.getItemAtPosition(position);
    	Intent intent = new Intent(getActivity(),YoutubeActivity.class);
    	
		intent.putExtra("idVideo",clickedDetail.getId());
		intent.putExtra("durada", clickedDetail.getDuration());
		intent.putExtra("titol", clickedDetail.getTitle());
		intent.putExtra("descripcio", clickedDetail.getDescription());
		// The upload date is split with the Date getters: getDate is the day of the month,
		// getMonth counts from 0 so 1 is added, and getYear counts from 1900 so 1900 is added; a
		// month index of 0 is sent as "1".
		intent.putExtra("d", String.valueOf(clickedDetail.getCreated().getDate()));
		intent.putExtra("m", String.valueOf(clickedDetail.getCreated().getMonth() + 1));
		intent.putExtra("a", String.valueOf(clickedDetail.getCreated().getYear() + 1900));
		
		getActivity().startActivity(intent);
    }
    
	/**
	 * Takes no input and reports no progress; its result is the list of parsed Playlist items.
	 */
	private class GetPlaylist extends AsyncTask<Void, Void, ArrayList<Playlist>> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ArrayList<Playlist> doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();
			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(url, ServiceHandler.GET);

			// With no response the error is logged and the list is returned as it stands, so
			// onPostExecute still installs an adapter, an empty one on a first fetch.
			if (jsonStr != null) {

				try {
					// A JSONException anywhere, such as a missing key, ends the loop; items added
					// before it stay in the list.
					JSONObject jsonObj = new JSONObject(jsonStr);

					// Getting the "data" node and its items array
					JSONObject data = jsonObj.getJSONObject(TAG_DATA);
					items = data.getJSONArray(TAG_ITEMS);

					for (int i = 0; i < items.length(); i++) {

						JSONObject c = items.getJSONObject(i);

						String id = c.getString(TAG_ID);
						String created = c.getString(TAG_CREATED);
						String updated = c.getString(TAG_UPDATED);
						String title = c.getString(TAG_TITLE);
						String duration = c.getString(TAG_DURATION);
						String description = c.getString(TAG_DESCRIPTION);
						
						JSONObject thumbnail = c.getJSONObject(TAG_THUMBNAIL);
						String thumbnailhq = thumbnail.getString(TAG_THUMBNAILHQ);
						
						Playlist playlist = new Playlist();
						// DateFormat.parse reads from the start of the string and need not use all
						// of it, so a value starting with year-month-day parses even with a time
						// part after it. If uploaded fails to parse, updated is not parsed either,
						// and the item is still added without its dates.
						String pattern = "yyyy-M-dd";
						SimpleDateFormat formatter = new SimpleDateFormat(pattern);
						Date date;
						try {
							date = formatter.parse(created);
							playlist.setCreated(date);
							
							date = formatter.parse(updated);
							playlist.setUpdated(date);
							
						} catch (ParseException e) {
							e.printStackTrace();
						}

						// duration must be an integer string; a NumberFormatException here is
						// handled by neither catch.
						playlist.setDuration(Integer.parseInt(duration));
						playlist.setId(id);
						playlist.setTitle(title);
						playlist.setThumbnail(thumbnailhq);
						playlist.setDescription(description);
						
						playlists.add(playlist);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			// The returned object is the playlists field itself, not a copy.
			return playlists;

		}
		
		@Override
		protected void onPostExecute(ArrayList<Playlist> result) {
			// Any exception while hiding the spinner or installing the adapter is caught and only
			// printed.
			try {
				spinner.setVisibility(View.GONE);
				PlaylistAdapter adapter = new PlaylistAdapter(getActivity(), result);
				setListAdapter(adapter);
			} catch (Exception e) {
				System.out.println("Exception a MediaYoutube");
			}
		}
	}
}
