/*
 * Lists exclusive videos from VideoParseController and decides on each tap whether to play the
 * video or ask for a subscription. onCreateView shows the spinner, reads the application object,
 * styles the header, hides the menus, points the back arrow at FragmentListViewVideos and then
 * calls showVideos. When the list arrives, a VideoAdapter is built with the current mSubscribed
 * flag, stored in global.videoAdapter and installed. A tap on a premium video without a
 * subscription opens SubscriptionActivity; any other tap opens AnVideoView with the video URL.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
import android.graphics.Typeface;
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
import com.lansazo.bustamante.activities.AnVideoView;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.adapters.VideoAdapter;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.ParseVideo;
import com.lansazo.bustamante.controller.VideoParseController;
import com.lansazo.bustamante.general.IAsyncFetchListener;

import java.util.ArrayList;

import org.json.JSONArray;

public class FragmentVideosExclusivos extends ListFragment {
	private static String url = "";
	/**
	 * Application object holding mSubscribed and videoAdapter; the fetch callback and taps both
	 * read it.
	 */
	Global global;
	View view;
	JSONArray items = null;
	VideoAdapter adapter;
	private ProgressBar spinner;
	
	
	public FragmentVideosExclusivos() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_listview, null);
		
		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		
		global = (Global)getActivity().getApplication();
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.video);
		
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);
		
		ImageView i = (ImageView) view.findViewById(R.id.icon_open_menu_main);
		i.setVisibility(View.GONE);
		
		// The back arrow replaces this screen with FragmentListViewVideos instead of popping a
		// back stack.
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
		
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
        // Configurar Google Analytics
        easyTracker.set("&cd", "VideosExclusivos");
        easyTracker.send(MapBuilder.createAppView().build());
		
		// The fetch starts once global and the spinner that the result uses are set.
		showVideos();
		return view;
	}
	
	public void showVideos()
	{
		VideoParseController videoController = new VideoParseController();
		try {
			videoController.setListener(new IAsyncFetchListener(){

				@Override
				public void onListFetched(Object items) {
					ArrayList <ParseVideo>videos = (ArrayList<ParseVideo>)items;
					try {
						// mSubscribed is read when the adapter is built. An exception in this
						// block is dropped silently, and because the spinner is hidden last, it
						// then stays visible.
						adapter = new VideoAdapter(getActivity(), videos,
								global.mSubscribed);
						// The adapter is kept on the application object, so code holding that
						// object can reach the list in use.
						global.videoAdapter = adapter;
						setListAdapter(adapter);
						// Hidden here on success, and in onError on a failed fetch.
						spinner.setVisibility(View.GONE);
					}catch(Exception e) {
					}
				}

				@Override
				public void onError(Throwable error) {
					System.out.println("toi aqui en error");
					spinner.setVisibility(View.GONE);
				}
			});
			// The listener is set first, then getVideos runs, so the result has a receiver.
			videoController.getVideos();
			Log.i("llamo getVideos", "getVideos");
		}
		catch(Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		ParseVideo clickedDetail = (ParseVideo) l.getItemAtPosition(position);

		// Only a premium video together with no subscription leads to the subscription screen. A
		// premium video with mSubscribed true, or any non-premium video, goes to the player.
		if (clickedDetail.isPremium() && !global.mSubscribed) {
			Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
			getActivity().startActivity(intent);
		} else {
			Intent intent = new Intent(getActivity(), AnVideoView.class);
			intent.putExtra("videoURL", clickedDetail.getVideoUrl());
			getActivity().startActivity(intent);
		}
	}
	
}
