/*
 * Fills playlist_row views with a Playlist's title, creation date and thumbnail. getView binds
 * every child view on each call, because a recycled row still shows the previous playlist. The
 * thumbnail is set straight from the image loader's memory cache when a bitmap is stored for that
 * URL. Otherwise an asynchronous load through the shared loader starts, with options that ask only
 * for disk caching.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Playlist;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.util.ArrayList;

/**
 * ALBUM LAYOUT ELEMENT
 */
public class PlaylistAdapter extends ArrayAdapter<Playlist> {

	Context context;
	ArrayList<Playlist> playlists;
	ImageLoader imageloader;

	/**
	 * Only disk caching is named, so every other setting keeps the library default.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
	.cacheOnDisc(true)
	.build();
	
	//constructor ArrayAdapter
	public PlaylistAdapter(Context context, int textViewResourceId, ArrayList<Playlist> objects) {
		super(context, textViewResourceId, objects);
		this.imageloader = ImageLoader.getInstance();
		this.context = context;
		this.playlists = objects;
	}
	
	//constructor nostre
	public PlaylistAdapter(Context context, ArrayList<Playlist> playlists) {
		super(context, R.layout.playlist_row, playlists);
		this.imageloader = ImageLoader.getInstance();
		this.context = context;
		this.playlists = playlists;
	}

	//Metode que retorna la grandaria de la llista
	@Override
	public int getCount() {
		// The count comes from the same list that getView indexes, so each position handed to
		// getView is in range.
		return playlists.size();
	}


	//metode on cridar per cada row de la llista
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.playlist_row, parent, false);
		}

		//Obtenir informacio
		Playlist c = playlists.get(position);

		//Asignar controles
		TextView titol_not = (TextView) convertView
				.findViewById(R.id.playlist_title);

		TextView data_not = (TextView) convertView
				.findViewById(R.id.playlist_date);

		ImageView img = (ImageView) convertView
				.findViewById(R.id.album_foto);
		
		ImageView imgplay2 = (ImageView) convertView
				.findViewById(R.id.logo_play2);
		imgplay2.setColorFilter(context.getResources().getColor(R.color.viewtitlecolor));
		
		ImageView imgplay = (ImageView) convertView
				.findViewById(R.id.logo_play);
		imgplay.setAlpha(0.5f);
		
		//LLOGAR IMATGE
		imageloader.cancelDisplayTask(img);
		// The pending load for this recycled ImageView was cancelled just above, so an older
		// request cannot overwrite the bitmap set here. A cached bitmap is shown at once, with no
		// asynchronous round trip.
		if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getThumbnail(), ImageLoader.getInstance().getMemoryCache()).size() > 0)
		    img.setImageBitmap(MemoryCacheUtil.findCachedBitmapsForImageUri(c.getThumbnail(), ImageLoader.getInstance().getMemoryCache()).get(0));
		else
			imageloader.displayImage(c.getThumbnail(), img, options);
		
		titol_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"fonts/Roboto-Light.ttf"));

		data_not.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"fonts/Roboto-Bold.ttf"));


		// Builds day/month/year from offsets: the month is zero based and the year is counted from
		// 1900. A stored date with day 5, month 2 and year 124 prints 5/3/2024.
		data_not.setText(String.valueOf(c.getCreated().getDate())+"/"+(c.getCreated().getMonth()+1)+"/"+String.valueOf(c.getCreated().getYear()+1900));
		titol_not.setText(c.getTitle());
		
		return convertView;

	}

}
