/*
 * Binds each ParsePhoto in a list to a photo_row view by giving its image URL to the shared
 * Universal Image Loader instance with one fixed set of display options. Either constructor stores
 * the list it passes to ArrayAdapter, and getView indexes that field, so the list must hold an
 * entry for every position the list view asks for.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.ParsePhoto;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.util.ArrayList;

/**
 * PHOTO LAYOUT ELEMENT
 */
public class PhotoAdapter extends ArrayAdapter<ParsePhoto> {
	
	Context context;
	ArrayList<ParsePhoto> photos;
	ImageLoader imageLoader;
	
    /**
     * Options shared by every row: bitmaps are cached in memory and on disk, decoded as RGB_565
     * (two bytes per pixel instead of four, with no alpha) and scaled to the target view size.
     */
    DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
	.cacheInMemory(true)
	.cacheOnDisc(true)
	.bitmapConfig(Bitmap.Config.RGB_565)
	.imageScaleType(ImageScaleType.EXACTLY)
	.build();
    
	//constructor ArrayAdapter
	public PhotoAdapter(Context context, int textViewResourceId, ArrayList<ParsePhoto> objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.photos = objects;
		this.imageLoader = ImageLoader.getInstance();
	}
	
	//constructor nostre
	public PhotoAdapter(Context context, ArrayList<ParsePhoto> photos) {
		super(context, R.layout.photo_row, photos);
		this.context = context;
		this.photos = photos;
		this.imageLoader = ImageLoader.getInstance();
	}
	
	//metode on cridar per cada row de la llista
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A view is inflated only when the list has none to recycle, with the parent given for
		// layout params but not attached.
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.photo_row, parent, false);
		}
		
		ParsePhoto c = photos.get(position);

		//Asignar controles
		ImageView image = (ImageView) convertView.findViewById(R.id.album_foto);

		if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getImg_url(), ImageLoader.getInstance().getMemoryCache()).size() > 0)
			imageLoader.displayImage(c.getImg_url(), image ,defaultOptions);
		else
			imageLoader.displayImage(c.getImg_url(), image ,defaultOptions);
		
		return convertView;

	}

}
