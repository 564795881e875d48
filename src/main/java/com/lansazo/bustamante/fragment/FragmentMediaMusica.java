/*
 * Lists music albums fetched asynchronously through AlbumController. onCreateView sets up the
 * title, hides the navigation controls and sends the "Musica" screen hit, then calls showAlbums.
 * The fetch callback fills the list with an AlbumAdapter and hides the spinner. Tapping an album
 * asks for confirmation, and OK opens that album's URL with an ACTION_VIEW intent.
 */
package com.lansazo.bustamante.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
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
import com.lansazo.bustamante.adapters.AlbumAdapter;
import com.lansazo.bustamante.beans.Album;
import com.lansazo.bustamante.controller.AlbumController;
import com.lansazo.bustamante.general.IAsyncFetchListener;
import com.lansazo.bustamante.layout.MainLayout;

import java.util.ArrayList;

public class FragmentMediaMusica extends ListFragment {

	AlbumAdapter adapter;
	View view;
	MainLayout promoLayout;
	private ProgressBar spinner;
	
	/**
	 * Android recreates fragments through the public no-argument constructor, so it must stay.
	 */
	public FragmentMediaMusica(){
		super();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.fragment_listview, null);

		// Unlike the other list screens, this one does not set the spinner to visible, so it shows
		// only if the layout has it visible by default.
		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
	      Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
	      TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
	      txtTitle.setTypeface(tf);
	      txtTitle.setText(R.string.music);
	      ImageView ii= (ImageView)view.findViewById(R.id.arrowBack);
	      ii.setVisibility(View.GONE); 
	      //amagamos el menu satelite de este fragment
		  SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);
		  menu.setVisibility(View.GONE);
		  
		EasyTracker tracker = EasyTracker.getInstance(getActivity());
        // The screen name is set here, and the hit is sent a few lines later once the arrow is
        // hidden.
        tracker.set("&cd", "Musica");
        
        /////////////////////////////// quitar arrow
        ImageView backImage = (ImageView) view.findViewById(R.id.arrowBack);
        backImage.setVisibility(View.GONE);
        
        tracker.send(MapBuilder.createAppView().build());
		
		// The fetch starts once the spinner that the result hides is set.
		showAlbums();
		return view;
	}   
	
	 
	public void showAlbums() {
		 // Each call creates a new controller, and the listener is attached before getAlbums so it
		 // is in place when results arrive.
		 AlbumController totsAlbums = new AlbumController();
			try {
				totsAlbums.setListener(new IAsyncFetchListener() {

					@Override
					@SuppressWarnings("unchecked")
					public void onListFetched(Object items) {

						// The cast is unchecked, so the controller must deliver an ArrayList of
						// Album, or a ClassCastException appears when the adapter reads an
						// element.
						ArrayList<Album> albums = ((ArrayList<Album>) items);

						// Failures while building the adapter, for example once the fragment has
						// no activity, are only printed.
						try {
							adapter = new AlbumAdapter(getActivity(), albums);
							setListAdapter(adapter);
							spinner.setVisibility(View.GONE);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

					@Override
					public void onError(Throwable error) {
					}
				});
				totsAlbums.getAlbums();
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The item comes from the list's adapter, so it is the Album that AlbumAdapter holds at
		// that position.
		Album clickedDetail = (Album) l.getItemAtPosition(position);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT);
		builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int id) {
		        // The URL of the tapped album is parsed and handed to whatever app handles
		        // ACTION_VIEW for it.
		        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(clickedDetail.getUrl())));
		    dialog.dismiss();
		    }
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
	    @Override
	    public void onClick(DialogInterface dialog, int id) {
	    dialog.dismiss();
	    }
		});
		builder.setMessage("Ver en Google Play?");
		AlertDialog dialog = builder.create();
		dialog.show();		
			
	} 
}
