/*
 * Fills photo_row_videos rows from Opcio items, each with an image and a premium badge. An item
 * without a tag shows a bundled drawable whose resource id comes from getLocalUrl. A tagged item
 * loads its URL through the ImageLoader singleton. The badge follows Global.mSubscribed in the
 * same way as in VideoAdapter.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.Opcio;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.util.ArrayList;

public class VideoList extends ArrayAdapter<Opcio> {

	Context context;
	ArrayList<Opcio> albums;
	ArrayList<String> urlImgs;
	ArrayList<Bitmap> fotos;
	ImageLoader imageLoader;
	boolean mSubscribed = false;
	/**
	 * Memory and disc caching, 16-bit RGB_565 bitmaps scaled exactly to the view; used only when
	 * the URL is already in the memory cache.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
	.cacheInMemory(true)
	.cacheOnDisc(true)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.imageScaleType(ImageScaleType.EXACTLY)
	.build();

	/**
	 * Field initialisers run after the super constructor, so getContext() already returns the
	 * context passed in.
	 */
	Global global = (Global) getContext().getApplicationContext();

	public VideoList(Context context, ArrayList<Opcio> albums) {
		super(context, R.layout.photo_row_videos, albums);
		this.context = context;
		this.albums = albums;
		imageLoader = ImageLoader.getInstance();
	}
	
	public VideoList(Context context, ArrayList<Opcio> albums, boolean mSub) {
		super(context, R.layout.photo_row_videos, albums);
		this.context = context;
		this.albums = albums;
		imageLoader = ImageLoader.getInstance();
		mSubscribed = mSub;
	}	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView == null){
			LayoutInflater inflater  = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.photo_row_videos, parent, false);
		}

		Opcio c = albums.get(position);
		Resources res = context.getResources();

		ImageView image = (ImageView)convertView.findViewById(R.id.album_foto);

		if(c.getTag()==null){
			image.setImageDrawable(res.getDrawable(c.getLocalUrl()));
		}else{

			// A memory-cache hit loads with the memory-caching options so the bitmap can be served
			// from memory; a miss uses options that set only disc caching.
			if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getUrl(), ImageLoader.getInstance().getMemoryCache()).size() > 0) 
				imageLoader.displayImage(c.getUrl(), image, options); 

			else{
				DisplayImageOptions dio = new DisplayImageOptions.Builder()
				.cacheOnDisc(true)
				.build();
				imageLoader.displayImage(c.getUrl(), image, dio); 
			}
		}

		ImageView premium = (ImageView)convertView.findViewById(R.id.premium);
		
		// Rows are recycled, so visibility is set in both branches.
		if(c.isPremium()){
			premium.setVisibility(View.VISIBLE);
			
			if(!global.mSubscribed)
				premium.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_lock));
			
			else premium.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_star));
		}
		else premium.setVisibility(View.GONE);
		
		
		return convertView;
	}

}
