/*
 * Shows a Twitter timeline as a list. onCreateView sets up the shared list layout and title, hides
 * the back arrow, and lets FragmentSocial.menuSocial wire the social satellite menu. It then
 * starts GetTweets on a timeline URL built from the screen-name resource. GetTweets fetches the
 * JSON through ServiceHandler and maps it with Gson onto a Twitter bean. onPostExecute hands that
 * bean straight to the adapter.
 */
package com.lansazo.bustamante.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

		// Unlike the concerts and news lists, this screen keeps the satellite menu; menuSocial
		// receives this fragment, its view and global.
		FragmentSocial.menuSocial(this, view, global);

		// For a screen name of "band" the URL ends in "screen_name=band&count=20", which asks for
		// at most 20 tweets.
		new GetTweets().execute("http://api.twitter.com/1.1/statuses/user_timeline.json?screen_name="
				+ res.getString(R.string.twitterScreenName) + "&count=20");

		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Configurar Google Analytics
		easyTracker.set("&cd", "Twitter");
		easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

	/**
	 * Fetches the timeline JSON off the main thread, reads it with Gson and fills the list when
	 * done.
	 */
	private class GetTweets extends AsyncTask<String, Void, Twitter> {

		@Override
		protected Twitter doInBackground(String... url) {
			// When the service call returns null, this empty bean is returned instead, so the
			// adapter gets an object with no tweets.
			Twitter tweets = new Twitter();
			ServiceHandler sh = new ServiceHandler();
			String jsonStr = sh.makeServiceCall(url[0], ServiceHandler.GET);

			if (jsonStr != null) {
				// Gson fills Twitter's fields from the JSON keys of the same names.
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
				// Unlike the concert and news results, the tweets are not stored in Global.
				SimpleContainerTwitterAdapter adapter = new SimpleContainerTwitterAdapter(getActivity(), result);
				setListAdapter(adapter);
			} catch (Exception e) {
				System.out.println("Exception a Twitter");
			}
		}
	}
}
