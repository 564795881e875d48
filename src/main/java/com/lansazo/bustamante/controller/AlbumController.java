/*
 * Runs a background Parse query on the "albums" class, newest collectionPublicationDate first, and
 * turns each row into an Album carrying its Android URL, anyAndroid value, artwork and name. Call
 * setListener before getAlbums. The result comes back later through the listener, as onListFetched
 * or onError, and is dropped when no listener is set.
 */
package com.lansazo.bustamante.controller;

import com.lansazo.bustamante.beans.Album;
import com.lansazo.bustamante.general.IAsyncFetchListener;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class AlbumController {
	
	/**
	 * Read only when the query returns, so a listener set after getAlbums but before the answer
	 * still receives it.
	 */
	IAsyncFetchListener fetchListener = null;

	public void setListener(IAsyncFetchListener listener) {
		fetchListener = listener;
	}

	public void getAlbums() {
		try{
		ParseQuery<ParseObject> query = ParseQuery.getQuery("albums");
		// Tries the server first and falls back to the local query cache when the network call
		// fails.
		query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
		query.orderByDescending("collectionPublicationDate");
		query.findInBackground(new FindCallback<ParseObject>() {

			@Override
			public void done(List<ParseObject> albums, ParseException e) {
				// On a query error the listener gets the error instead of a list.
				if (e == null) {
					arrayCreator(albums);
				} else {
					e.printStackTrace();
					if (fetchListener != null) {
						fetchListener.onError(e);
					}
				}

			}
		});
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void arrayCreator(List<ParseObject> albums) {
		ArrayList<Album> ret = new ArrayList<Album>();
		try {

			for (int i = 0; i < albums.size(); i++) {
				Album a = new Album();
				a.setUrl(albums.get(i).getString("collectionUrlAndroid"));
				a.setAny(albums.get(i).getInt("anyAndroid"));
				a.setImg(albums.get(i).getString("collectionArtworkAndroid"));
				a.setNom(albums.get(i).getString("collectionName"));
				ret.add(a);
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached even after an exception in the loop, in which case the listener gets only the
		// albums built before it.
		if (fetchListener != null) {
			fetchListener.onListFetched(ret);
		}
	}

}
