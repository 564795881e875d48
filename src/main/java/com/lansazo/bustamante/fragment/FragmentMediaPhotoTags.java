/*
 * Lists photo tags and opens the photos of the tag that is tapped, gating premium tags behind a
 * subscription. showTags fetches the tags asynchronously and shows them through a VideoList built
 * with the current subscription flag from the shared Global object, which also keeps a reference
 * to that adapter. On a tap, a premium tag without a subscription leads to SubscriptionActivity.
 * Any other tap stores the tag and runs showTagPhotos, which fetches that tag's photos and opens
 * ImageGridActivity with their URLs. global is set in onCreateView, so both flows require that it
 * has already run.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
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
import com.lansazo.bustamante.activities.ImageGridActivity;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.adapters.VideoList;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.Opcio;
import com.lansazo.bustamante.beans.ParsePhoto;
import com.lansazo.bustamante.controller.ParseControllerPhotoTags;
import com.lansazo.bustamante.controller.PhotoParseController;
import com.lansazo.bustamante.general.IAsyncFetchListener;

import java.util.ArrayList;

public class FragmentMediaPhotoTags extends ListFragment {
	
	/**
	 * The tag list reuses VideoList as its adapter, with Opcio items that carry a tag and a
	 * premium flag.
	 */
	VideoList adapter;
	View view;
	private ProgressBar spinner;
	/**
	 * tag holds the last tapped tag and is read by showTagPhotos.
	 */
	String tag = "";
	
	public FragmentMediaPhotoTags(){
		super();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.fragment_listview, null);

		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		
		Resources res = getActivity().getResources();
		// global is assigned before showTags, whose callback reads global.mSubscribed and
		// global.photoAdapter.
		global = (Global)getActivity().getApplication();
		String font = res.getString(R.string.fontMenu);
	      Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
	      TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
	      txtTitle.setTypeface(tf);
	      txtTitle.setText(R.string.photo);
		//amagamos el menu satelite de este fragment
		  SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);
		  menu.setVisibility(View.GONE);
		  
		  ImageView ii= (ImageView)view.findViewById(R.id.arrowBack);
		  ii.setVisibility(View.GONE);
		   EasyTracker tracker = EasyTracker.getInstance(getActivity());
	      tracker.set("&cd", "Fotos");

	      tracker.send(MapBuilder.createAppView().build());
		  
		// Loading starts once global and the spinner that the handler uses are set.
		showTags();
		return view;
	} 
	
	public void showTags() {
		ParseControllerPhotoTags photoController = new ParseControllerPhotoTags();
		try {
			photoController.setListener(new IAsyncFetchListener() {
				
				@Override
				@SuppressWarnings("unchecked")
				public void onListFetched(Object items) {
					try{
						ArrayList<Opcio> tags = ((ArrayList<Opcio>) items);
						// The subscription flag is read once, when the tags arrive, so the adapter
						// keeps the value it had at that moment.
						adapter = new VideoList(getActivity(), tags, global.mSubscribed);
						// The adapter is also stored in Global so that other code can reach this
						// list's adapter through the application object.
						global.photoAdapter = adapter;
						setListAdapter(adapter);
						
						spinner.setVisibility(View.GONE);
					}
					catch(Exception e){
						// Failures here, such as a screen already left, are only printed; the
						// spinner stays visible.
						System.out.println("Exception a PhotoTags");
					}
					 
				}
				
				@Override
				public void onError(Throwable error) {
				}
			});
			photoController.getPhotoTags();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void togglePromos(View v) {
		ShowHidePromos();
	}
	
	@SuppressWarnings("deprecation")
	private void ShowHidePromos() {
		
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The tapped item is the Opcio held by the tag adapter at that position.
		Opcio clickedDetail = (Opcio) l.getItemAtPosition(position);
		
		// Free tags, or any tag for a subscribed user, skip this branch and go straight to the
		// photo fetch.
		if (clickedDetail.isPremium() && !global.mSubscribed){ //contenido premium sin suscripcion: va a la suscripcion
			Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
			getActivity().startActivity(intent);
		} else {
			// The tag is stored in the field because showTagPhotos reads it from there.
			tag = clickedDetail.getTag();
			showTagPhotos();
		}
	 }
	
	public void showTagPhotos() {
		 // Each tap builds a new controller, and setTag reads the tag field just written by
		 // onListItemClick.
		 PhotoParseController photoController = new PhotoParseController();
		 photoController.setTag(tag);
			try {
				photoController.setListener(new IAsyncFetchListener() {
					@Override
					@SuppressWarnings("unchecked")
					public void onListFetched(Object items) {
						// Nothing opens once the user has left this screen.
						if (getActivity() == null)
							return;
						ArrayList<ParsePhoto> photos = ((ArrayList<ParsePhoto>) items);
						// One URL per photo in list order; for example, 2 photos give a
						// two-element array.
						String[] urls = new String[photos.size()];
						/** tornar les urls de les imatges a un array */
						for (int i=0; i<photos.size();i++){
							urls[i] = photos.get(i).getImg_url();
						}
						
						// Unlike FragmentMediaPhoto, the result opens in a grid activity, with the
						// URLs under the same "IMAGES" key.
						Intent intent = new Intent(getActivity(), ImageGridActivity.class);
						intent.putExtra("IMAGES", urls);
						startActivity(intent);
						
						spinner.setVisibility(View.GONE);
					}
					@Override
					public void onError(Throwable error) {
					}
				});
				// The fetch runs asynchronously; the grid opens only when onListFetched is called.
				photoController.getPhotos();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	//Propietats de global
    Global global;
	
}
