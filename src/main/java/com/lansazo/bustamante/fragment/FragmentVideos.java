/*
 * Lists photos from PhotoParseController and opens the tapped one in FragmentDetailFoto. The fetch
 * starts in the constructor, before onCreateView runs. Its callbacks reach the spinner through the
 * view field that onCreateView sets, so they depend on that view existing when the result arrives.
 * A tap passes the photo's image URL to the detail screen as its argument and replaces the main
 * content.
 */
package com.lansazo.bustamante.fragment;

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
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.adapters.PhotoAdapter;
import com.lansazo.bustamante.beans.ParsePhoto;
import com.lansazo.bustamante.controller.PhotoParseController;
import com.lansazo.bustamante.general.IAsyncFetchListener;

import java.util.ArrayList;

/**
 * Photo list screen; its fetched photos fill the list, and a tap opens the photo.
 */
public class FragmentVideos extends ListFragment {
	PhotoAdapter adapter;
	/**
	 * Set in onCreateView and read by the fetch callbacks to hide the spinner.
	 */
	View view;
	
	public FragmentVideos() {
		// Each new instance starts its own fetch here, at construction.
		showPhotos();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_listview, null);
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.photo);
		
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);
        
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
        // Configurar Google Analytics
        easyTracker.set("&cd", "Fotos");
        easyTracker.send(MapBuilder.createAppView().build());
		
        return view;
	}
	
	public void showPhotos()
	{
		PhotoParseController photoController = new PhotoParseController();
		try {
			// fetch the photos asynchronously and hand them to the list
			photoController.setListener(new IAsyncFetchListener() {
					
				@Override
				public void onListFetched(Object items) {
					// The listener delivers an Object; this unchecked cast expects an ArrayList of
					// ParsePhoto.
					ArrayList<ParsePhoto> photos = (ArrayList<ParsePhoto>) items;
					try {
						adapter = new PhotoAdapter(getActivity(), photos);
						setListAdapter(adapter);
						view.findViewById(R.id.progressBar1).setVisibility(View.GONE);
					} catch (Exception ex) {
						// left before the photos arrived: there is no activity to show them in
						ex.printStackTrace();
					}
				}
				
				// A failed fetch stops the spinner and leaves the list empty.
				@Override
				public void onError(Throwable error) {
					view.findViewById(R.id.progressBar1).setVisibility(View.GONE);
				}
			});
		 // The listener is set before getPhotos so the result has a receiver.
		 photoController.getPhotos();
		  }
		catch(Exception e) {
			e.printStackTrace();
		}
	
	}

	public void togglePromos(View v) {
		ShowHidePromos();
	}
	
	private void ShowHidePromos() {
	}
	
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        
		ParsePhoto clickedDetail = (ParsePhoto) l.getItemAtPosition(position);
		
		FragmentDetailFoto myDetailFragment = new FragmentDetailFoto();
		
		// The detail fragment gets the image URL under the key urlimg.
		Bundle bundle = new Bundle();
		bundle.putString("urlimg", clickedDetail.getImg_url());
		myDetailFragment.setArguments(bundle);
		Fragment fr = myDetailFragment;
		
	    // No back-stack entry is added, so the Back key does not return to this list through the
	    // fragment manager.
	    ft.replace(R.id.activity_main_content_fragment, fr);
		ft.commit();
	}
}
