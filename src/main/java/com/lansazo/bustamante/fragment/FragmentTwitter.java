package com.lansazo.bustamante.fragment;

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
import android.view.ext.SatelliteMenuItem;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.gson.Gson;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.adapters.SimpleContainerTwitterAdapter;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.Twitter;
import com.lansazo.bustamante.controller.ServiceHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the tweets of the user timeline, with the radial menu for switching between the social
 * fragments.
 */
public class FragmentTwitter extends ListFragment {

	private ProgressBar spinner;
	Global global;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_listview, null);

		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		global = (Global) getActivity().getApplication();

		Resources res = getActivity().getResources();

		String font = res.getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText("TWITTER");

		ImageView in = (ImageView) view.findViewById(R.id.arrowBack);
		in.setVisibility(View.GONE);

		menuSocial(this, view, global);

		new GetTweets().execute("http://api.twitter.com/1.1/statuses/user_timeline.json?screen_name="
				+ res.getString(R.string.twitterScreenName) + "&count=20");

		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Configurar Google Analytics
		easyTracker.set("&cd", "Twitter");
		easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

	/**
	 * The social screens' radial menu, as FragmentSocial has it: Twitter, Facebook, Instagram.
	 * FragmentInstagram uses it too.
	 */
	static void menuSocial(final Fragment screen, View view, Global global) {
		//SatelliteMenu
		SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);

		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
		items.add(new SatelliteMenuItem(1, R.drawable.stw));
		items.add(new SatelliteMenuItem(2, R.drawable.sfb));
		items.add(new SatelliteMenuItem(3, R.drawable.sins));
		menu.addItems(items);

		// Expands the menu only on the first visit to a social screen per app run.
		if (global.primerCopSocial) {
			menu.expand();
			global.primerCopSocial = false;
		}

		menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
			@Override
			public void eventOccured(int id) {
				Fragment fragment = null;
				if(id == 1) {
					fragment = new FragmentTwitter();
				}else if(id == 2){
					fragment = new FragmentSocial();
				}else if(id == 3){
					fragment = new FragmentInstagram();
				}

				FragmentManager fm = screen.getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.activity_main_content_fragment, fragment);
				ft.commit();
			}
		});
	}

	/**
	 * Fetches the timeline JSON off the main thread, reads it with Gson and fills the list when
	 * done.
	 */
	private class GetTweets extends AsyncTask<String, Void, Twitter> {

		@Override
		protected Twitter doInBackground(String... url) {
			Twitter tweets = new Twitter();
			ServiceHandler sh = new ServiceHandler();
			String jsonStr = sh.makeServiceCall(url[0], ServiceHandler.GET);

			if (jsonStr != null) {
				tweets = new Gson().fromJson(jsonStr, Twitter.class);
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return tweets;
		}

		@Override
		protected void onPostExecute(Twitter result) {
			// The catch absorbs a detached fragment, where getActivity() is null.
			try {
				spinner.setVisibility(View.GONE);
				SimpleContainerTwitterAdapter adapter = new SimpleContainerTwitterAdapter(getActivity(), result);
				setListAdapter(adapter);
			} catch (Exception e) {
				System.out.println("Exception a Twitter");
			}
		}
	}
}
