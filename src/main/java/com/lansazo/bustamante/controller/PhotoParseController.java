/*
 * Queries the Parse "photos" class for rows whose tags field equals the current tag, most recently
 * updated first, and hands the listener one ParsePhoto per row holding only its image URL. Set the
 * tag and the listener before calling getPhotos; the tag defaults to an empty string.
 */
package com.lansazo.bustamante.controller;

import android.util.Log;

import com.lansazo.bustamante.beans.ParsePhoto;
import com.lansazo.bustamante.general.IAsyncFetchListener;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class PhotoParseController {

	/**
	 * Read when getPhotos builds its query, so changing it later does not affect a query already
	 * sent.
	 */
	public String tag = "";

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	IAsyncFetchListener fetchListener = null;

	public void setListener(IAsyncFetchListener listener) {
		fetchListener = listener;
	}

	public void getPhotos() {
		try {
			ParseQuery<ParseObject> query = ParseQuery.getQuery("photos");
			query.whereEqualTo("tags", tag);
			query.orderByDescending("updatedAt");
			// Network first, local cache when the network call fails.
			query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);

			query.findInBackground(new FindCallback<ParseObject>() {

				public void done(List<ParseObject> fotos, ParseException e) {
					if (e == null) {
						arrayCreator(fotos);
					} else {
						e.printStackTrace();
						if (fetchListener != null) {
							fetchListener.onError(e);
						}
					}

				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void arrayCreator(List<ParseObject> photos) {
		ArrayList<ParsePhoto> ret = new ArrayList<ParsePhoto>();

		try {

			// A photo with no image file is skipped, and the later photos are still listed.
			for (int i = 0; i < photos.size(); i++) {
				ParsePhoto a = new ParsePhoto();
				ParseFile imageFile = (ParseFile) photos.get(i).get("image");
				if (imageFile == null)
					continue;
				a.setImg_url(imageFile.getUrl());
				
				ret.add(a);
				// Logs the running count after each added photo, for example 1, 2, 3 for three
				// photos with images.
				Log.i("size",String.valueOf(ret.size()));

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (fetchListener != null) {
			fetchListener.onListFetched(ret);
		}
	}
}
