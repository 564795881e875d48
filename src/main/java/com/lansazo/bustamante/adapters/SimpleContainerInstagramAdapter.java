/*
 * Shows a SimpleContainer per row as a single image in instagram_row, loaded from its image URL.
 * Each constructor initializes the process-wide ImageLoader instance with the default
 * configuration before any row is bound. A row first gets a bitmap already in the memory cache for
 * that URL. Otherwise it starts a load that clears the view first and caches to disk.
 */
package com.lansazo.bustamante.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.SimpleContainer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

import java.util.ArrayList;

/**
 * INSTAGRAM LAYOUT ELEMENT
 */
public class SimpleContainerInstagramAdapter extends ArrayAdapter<SimpleContainer> {
	
	Context context;
	ArrayList<SimpleContainer> posts;
	/**
	 * This is the loader singleton, and the init calls in the constructors act on that shared
	 * instance.
	 */
	ImageLoader imageloader = ImageLoader.getInstance();
	
	//constructor ArrayAdapter
	public SimpleContainerInstagramAdapter(Context context, int textViewResourceId, ArrayList<SimpleContainer> objects) {
		super(context, textViewResourceId, objects);
		// Init runs before any getView call, and the loader calls in getView depend on it.
		imageloader.init(ImageLoaderConfiguration.createDefault(context));
		this.context = context;
		this.posts = objects;
	}
	
	//constructor nostre
	public SimpleContainerInstagramAdapter(Context context, ArrayList<SimpleContainer> posts) {
		// The superclass gets fragment_imageview, but getView inflates instagram_row. Only getView
		// rows reach the list.
		super(context, R.layout.fragment_imageview, posts);
		imageloader.init(ImageLoaderConfiguration.createDefault(context));
		this.context = context;
		this.posts = posts;
	}
	
	//Metode que retorna la grandaria de la llista
	@Override
	public int getCount() {
		// The count comes from the same list getView indexes, so every position it receives
		// exists.
		return posts.size();
	}
	
	//metode on cridar per cada row de la llista
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.instagram_row, parent, false);
		}
		
		SimpleContainer c = posts.get(position);
		
		//Asignar controles
		ImageView img = (ImageView) convertView.findViewById(R.id.thumbImage);
		
		//LLOGAR IMATGE
		imageloader.cancelDisplayTask(img);
		// A cached bitmap is set straight away, skipping the asynchronous path for images already
		// decoded.
		if (MemoryCacheUtil.findCachedBitmapsForImageUri(c.getUrlImage(), ImageLoader.getInstance().getMemoryCache()).size() > 0)
		    img.setImageBitmap(MemoryCacheUtil.findCachedBitmapsForImageUri(c.getUrlImage(), ImageLoader.getInstance().getMemoryCache()).get(0));
		else {
		    
			// resetViewBeforeLoading clears the recycled ImageView while the load runs, so the
			// previous post's picture does not stay in it.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
		    .resetViewBeforeLoading()
		    .cacheOnDisc(true)
		    .build();
		
			imageloader.displayImage(c.getUrlImage(), img, options);
		}
		
		return convertView;

	}

}
