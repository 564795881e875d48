/*
 * Fetches the visible rows of the Parse "photoCollections" class in tagOrder and builds one Opcio
 * per row from its tagImage file URL, tagString and premium flag. The list goes to the listener
 * set through setListener, and a query error goes to onError instead.
 */
package com.lansazo.bustamante.controller;

import com.lansazo.bustamante.beans.Opcio;
import com.lansazo.bustamante.general.IAsyncFetchListener;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

public class ParseControllerPhotoTags {

	IAsyncFetchListener fetchListener = null;

	public void setListener(IAsyncFetchListener listener) {
		fetchListener = listener;
	}

	public void getPhotoTags() {
		try{
		ParseQuery<ParseObject> query = ParseQuery
				.getQuery("photoCollections");
		// Ascending tagOrder fixes the display order, and the tagVisible filter drops hidden rows
		// on the server.
		query.orderByAscending("tagOrder");
		query.whereEqualTo("tagVisible", true);
		query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);

		query.findInBackground(new FindCallback<ParseObject>() {

			public void done(List<ParseObject> tags, ParseException e) {
				if (e == null) {
					arrayCreator(tags);
					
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

	private void arrayCreator(List<ParseObject> photoTags) {
		ArrayList<Opcio> ret = new ArrayList<Opcio>();

		try {

			for (int i = 0; i < photoTags.size(); i++) {
				Opcio o = new Opcio();
				// A row without a tagImage file is skipped, and the later tags are still listed.
				ParseFile imageFile = (ParseFile) photoTags.get(i).get(
						"tagImage");
				if (imageFile == null)
					continue;
				o.setUrl(imageFile.getUrl());
				o.setTag(photoTags.get(i).getString("tagString"));
				o.setPremium(photoTags.get(i).getBoolean("premium"));
				ret.add(o);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Called even when the list is empty or the loop stopped on an exception, in which case it
		// holds the tags built so far.
		if (fetchListener != null) {
			fetchListener.onListFetched(ret);
		}
	}

}
