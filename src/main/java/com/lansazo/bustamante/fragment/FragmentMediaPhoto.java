/*
 * Shows photos for one tag. The one-argument constructor stores the tag and starts the fetch at
 * once. The fetch callback collects every photo's image URL into an array and launches
 * ImageGalleryActivity with it. The view sets a title, hides the satellite menu and the main menu
 * button, and turns the back arrow into a return to the tag list. A tapped list item opens
 * FragmentDetailFoto with that photo's URL and this screen's tag.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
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
import com.lansazo.bustamante.activities.ImageGalleryActivity;
import com.lansazo.bustamante.adapters.PhotoAdapter;
import com.lansazo.bustamante.beans.ParsePhoto;
import com.lansazo.bustamante.controller.PhotoParseController;
import com.lansazo.bustamante.general.IAsyncFetchListener;

import java.util.ArrayList;

public class FragmentMediaPhoto extends ListFragment {
	
	PhotoAdapter adapter;
	View view;
	private ProgressBar spinner;
	/**
	 * tag is changed only by the one-argument constructor, and it is passed both to the photo
	 * controller and to the detail fragment.
	 */
	String tag = "";
	
	public FragmentMediaPhoto(){
		super();
	}
	
	/**
	 * The fetch begins during construction, before onCreateView has run and before any view
	 * exists.
	 */
	public FragmentMediaPhoto(String tagfoto){
		super();
		tag = tagfoto;
		showPhotos();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		view = inflater.inflate(R.layout.fragment_listview, null);

		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		// The spinner is made visible here, and the fetch callback sets it back to GONE.
		spinner.setVisibility(View.VISIBLE);
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
	      Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
	      TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
	      txtTitle.setTypeface(tf);
	      txtTitle.setText(R.string.photo);
		
	    //amagamos el menu satelite de este fragment
		  SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);
		  menu.setVisibility(View.GONE);
		  
		  EasyTracker tracker = EasyTracker.getInstance(getActivity());
	      tracker.set("&cd", "Fotos");
	      tracker.send(MapBuilder.createAppView().build());
	      
		  ImageView botoMenu = (ImageView) view.findViewById(R.id.icon_open_menu_main);
		  // The main menu button is hidden, so the back arrow is the only way out of this screen.
		  botoMenu.setVisibility(View.GONE);
	      // la flecha vuelve a la lista de etiquetas
	      ImageView backImage = (ImageView) view.findViewById(R.id.arrowBack);
	      backImage.setOnClickListener(new View.OnClickListener() {
		            @Override
		            public void onClick(View v) {
		            	FragmentManager fm = getActivity().getSupportFragmentManager();
						FragmentTransaction ft = fm.beginTransaction();
						
						// Going back builds a fresh FragmentMediaPhotoTags, so the tag list is
						// reloaded rather than restored.
						Fragment fr = new FragmentMediaPhotoTags();
						ft.replace(R.id.activity_main_content_fragment, fr);
						ft.commit();
		            }
		        });
	      
		return view;
	} 
	
	public void showPhotos() {
		 PhotoParseController photoController = new PhotoParseController();
		 // The tag is handed to the controller before the fetch so that it can filter by it.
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
						// The array matches the list's size; for example, 3 photos fill urls[0] to
						// urls[2] in list order.
						String[] urls = new String[photos.size()];
						/** tornar les urls de les imatges a un array */
						for (int i=0; i<photos.size();i++){
							urls[i] = photos.get(i).getImg_url();
						}
						
						Intent intent = new Intent(getActivity(), ImageGalleryActivity.class);
						// The gallery receives the whole array under the key "IMAGES".
						intent.putExtra("IMAGES", urls);
						startActivity(intent);
						
						spinner.setVisibility(View.GONE);
					}

					@Override
					public void onError(Throwable error) {
					}
				});
				photoController.getPhotos();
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
		 FragmentManager fm = getActivity().getSupportFragmentManager();
		  FragmentTransaction ft = fm.beginTransaction();
		  // The tapped item is cast to ParsePhoto, so the list's adapter must hold ParsePhoto
		  // objects.
		  ParsePhoto clickedDetail = (ParsePhoto) l.getItemAtPosition(position);
		
		FragmentDetailFoto myDetailFragment = new FragmentDetailFoto();
		Bundle bundle = new Bundle();
		bundle.putString("urlimg", clickedDetail.getImg_url());
		// The detail fragment gets both the image URL and the current tag as arguments.
		bundle.putString("tag",tag);
		myDetailFragment.setArguments(bundle);

		Fragment fr = myDetailFragment;
		ft.replace(R.id.activity_main_content_fragment, fr);
		ft.commit();
		
	}
}
