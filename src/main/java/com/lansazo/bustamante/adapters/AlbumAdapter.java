/*
 * Binds a list of Album beans to album_row rows. Each row shows the name in bold Roboto and the
 * year in light Roboto, and the shared ImageLoader fetches the cover with memory and disc caching.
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
import com.lansazo.bustamante.beans.Album;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * ALBUM LAYOUT ELEMENT - cover, name and year
 */
public class AlbumAdapter extends ArrayAdapter<Album> {

	Context context;
	ArrayList<Album> albums;
	ImageLoader imageLoader;

	/**
	 * Because of memory and disc caching, scrolling back to a row reuses the cover instead of
	 * downloading it again.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
	.cacheInMemory(true)
	.cacheOnDisc(true)
	.build();

	//constructor nostre
	public AlbumAdapter(Context context, ArrayList<Album> albums) {
		super(context, R.layout.album_row, albums);
		this.context = context;
		this.albums = albums;
		this.imageLoader = ImageLoader.getInstance();
	}

	//metode on cridar per cada row de la llista
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when no recycled view is passed in. A reused row is refilled
		// below, because every field is set on each call.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.album_row, parent, false);
		}

		Album c = albums.get(position);

		//Asignar controles
		ImageView foto = (ImageView) convertView.findViewById(R.id.album_foto);
		TextView nom = (TextView) convertView.findViewById(R.id.album_nom);
		TextView any = (TextView) convertView.findViewById(R.id.album_any);

		// Both typefaces are loaded from the assets again on every getView call.
		nom.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"fonts/Roboto-Bold.ttf"));
		any.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"fonts/Roboto-Light.ttf"));

		nom.setText(c.getNom());
		// String.valueOf is needed here, because passing the int year to setText would be read as
		// a string resource id.
		any.setText(String.valueOf(c.getAny()));

		imageLoader.displayImage(c.getImg(), foto, options);

		return convertView;
	}

}
