/*
 * Fills playlist_row rows from ParseVideo items: the title, a hidden date field, a
 * half-transparent play icon, a premium badge and a thumbnail. Both constructors cast the
 * application context to Global, whose mSubscribed flag picks the badge icon. A thumbnail already
 * in the ImageLoader memory cache is set at once; otherwise it is loaded asynchronously with disc
 * caching.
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
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.ParseVideo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.util.ArrayList;

public class VideoAdapter extends ArrayAdapter<ParseVideo> {

	Global global;

	
	ImageLoader imageloader;

	Context context;
	ArrayList<ParseVideo> videos;
	boolean mSubscribed;

	public VideoAdapter(Context context, ArrayList<ParseVideo> videos) {
		super(context, R.layout.playlist_row, videos);
		global = (Global) getContext().getApplicationContext();
		imageloader =  ImageLoader.getInstance();
		
		this.context = context;
		this.videos = videos;
	}
	
	public VideoAdapter(Context context, ArrayList<ParseVideo> videos, boolean mEstaSub) {
		super(context, R.layout.playlist_row, videos);
		imageloader =  ImageLoader.getInstance();
		global = (Global) getContext().getApplicationContext();
		
		this.context = context;
		this.videos = videos;
		this.mSubscribed = mEstaSub;
	}

	
	@Override   
	public int getCount() {   
		return videos.size();
	}  
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
	if(convertView == null){
		LayoutInflater inflater  = LayoutInflater.from(context);
		convertView = inflater.inflate(R.layout.playlist_row, parent, false);
	}

		// The position indexes the same list given to the superclass, which getCount also reports.
		final ParseVideo c = videos.get(position);

		TextView titol_not = (TextView)convertView.findViewById(R.id.playlist_title);
		TextView data_not = (TextView)convertView.findViewById(R.id.playlist_date);
		data_not.setVisibility(View.GONE);

		ImageView img = (ImageView)convertView.findViewById(R.id.album_foto);
		ImageView premium = (ImageView)convertView.findViewById(R.id.premium);
		ImageView play = (ImageView)convertView.findViewById(R.id.logo_play);
		play.setAlpha(0.5f);
		
		// Premium rows show a lock while Global.mSubscribed is false and a star once it is true.
		// Other rows hide the badge, which must be reset because rows are recycled.
		if(c.isPremium()){
			premium.setVisibility(View.VISIBLE);
			if(!global.mSubscribed)
				premium.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lock));
			
			else premium.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_star));
		}
		else premium.setVisibility(View.GONE);
		
		 // A bitmap already in the memory cache is set directly, skipping the loader's
		 // asynchronous load for this row; a load still pending for the recycled row is cancelled.
		 imageloader.cancelDisplayTask(img);
		 // The lookup runs twice: once to test for a hit and once to take the first bitmap cached
		 // for this URI.
		 if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getThumbnail_url(), ImageLoader.getInstance().getMemoryCache()).size() > 0) 
             img.setImageBitmap(MemoryCacheUtil.findCachedBitmapsForImageUri(c.getThumbnail_url(), 
                     ImageLoader.getInstance().getMemoryCache()).get(0)); 
         else{
             // These options turn on disc caching and leave memory caching at the builder's
             // default of off.
             DisplayImageOptions options = new DisplayImageOptions.Builder()
             .cacheOnDisc(true)
             .build();
             imageloader.displayImage(c.getThumbnail_url(), img, options); 
         }

		titol_not.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Light.ttf"));
		data_not.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Bold.ttf"));
	
		titol_not.setText(c.getTitle());

		return convertView;
	}


}
