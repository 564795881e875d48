/*
 * Shows a fixed two-entry video menu built from local drawables, with the official entry first and
 * the exclusive entry second. Tapping an entry swaps the main content container for a matching
 * video fragment. The list position is the only link between the two methods: position 0 opens
 * FragmentMediaYoutube and every other position opens FragmentVideosExclusivos.
 */
package com.lansazo.bustamante.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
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
import com.lansazo.bustamante.adapters.VideoList;
import com.lansazo.bustamante.beans.Opcio;

import java.util.ArrayList;

public class FragmentListViewVideos extends ListFragment {
	
	VideoList adapter;
	private ProgressBar spinner;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_listview, null);
		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		// The list is built synchronously a few lines below, so the spinner is hidden again at the
		// end of the try block in the same call.
		spinner.setVisibility(View.VISIBLE);
		
		Resources res = getActivity().getResources();
		
		try {
			ArrayList<Opcio> opcions = new ArrayList<Opcio>();
			
			Opcio exlusivos = new Opcio();
			exlusivos.setLocalUrl(R.drawable.videos_exclusivos);
			Opcio oficiales = new Opcio();
			oficiales.setLocalUrl(R.drawable.videos_oficiales);
			// The order of insertion decides the mapping in onListItemClick: oficiales lands at
			// index 0 (YouTube) and exclusivos at index 1 (exclusive videos).
			opcions.add(oficiales);
			opcions.add(exlusivos);
			
			adapter = new VideoList(getActivity(), opcions);
			setListAdapter(adapter);
			spinner.setVisibility(View.GONE);
		} catch (Exception e) {
			// If building the adapter throws, the exception is only printed, and the spinner stays
			// visible with no adapter set.
			System.out.println("Exception a ListViewVideos");
		}
		
		
		String font = res.getString(R.string.fontMenu);
	    // The font name is read from a string resource and loaded from the app's assets.
	    Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(res.getString(R.string.video));
		ImageView ii= (ImageView)view.findViewById(R.id.arrowBack);
	    ii.setVisibility(View.GONE);
	  //amagamos el menu satelite de este fragment
	    SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);
	    menu.setVisibility(View.GONE);
	    
	    EasyTracker tracker = EasyTracker.getInstance(getActivity());
        // "&cd" is the Analytics screen-name field, so the app-view hit sent next is recorded
        // under "SeleccioVideos".
        tracker.set("&cd", "SeleccioVideos");
        tracker.send(MapBuilder.createAppView().build());
	    
		return view;
	}
	
   
	 @Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		 
		 
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		
		Fragment fr=null;
		// For example, a tap on position 1 falls to the else branch and opens the exclusive
		// videos.
		if (position == 0)
			fr = new FragmentMediaYoutube();
		else
			fr = new FragmentVideosExclusivos();
		
		// The new fragment replaces whatever is in the main content container, and the transaction
		// is not added to the back stack.
		ft.replace(R.id.activity_main_content_fragment, fr);
		ft.commit();
	 }
	 
}
