/*
 * Loads video rows from the Parse "videos2" class in descending order, builds a ParseVideo per
 * row, then starts one AsyncTask per video that asks the vimeo oEmbed endpoint for title,
 * description, duration, thumbnail and id. The shared list ret and the counter totalVideos tie the
 * tasks together: each onPostExecute runs on the main thread, drops a video whose lookup failed,
 * and checks whether the rest are all completed before calling the listener. Query errors go to
 * onError; with zero rows no task starts and the listener is not called.
 */
package com.lansazo.bustamante.controller;

import android.os.AsyncTask;
import android.util.Log;

import com.lansazo.bustamante.beans.ParseVideo;
import com.lansazo.bustamante.general.IAsyncFetchListener;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoParseController {

	IAsyncFetchListener fetchListener = null;
	/**
	 * Started anew by each getVideos result, so a second call does not keep the old entries.
	 */
	ArrayList<ParseVideo> ret = new ArrayList<ParseVideo>();

	/**
	 * Number of videos still expected; set to the row count, then lowered by one for each video
	 * dropped after a failed lookup.
	 */
	int totalVideos = 0;

	public void setListener(IAsyncFetchListener listener) {
		fetchListener = listener;
	}

	public void getVideos() {
		try {
			ParseQuery<ParseObject> query = ParseQuery.getQuery("videos2");
			query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
			query.orderByDescending("order");

			query.findInBackground(new FindCallback<ParseObject>() {

				public void done(List<ParseObject> videos, ParseException e) {
					try {

						if (e == null) {
							// Set before any task starts, so every onPostExecute compares against
							// the full count.
							totalVideos = videos.size();
							arrayCreator(videos);
						} else {
							e.printStackTrace();
							if (fetchListener != null) {
								fetchListener.onError(e);
							}
						}
					} catch (Exception ee) {

					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void arrayCreator(List<ParseObject> videos) {

		try {
			ret = new ArrayList<ParseVideo>();
			for (int i = 0; i < videos.size(); i++) {
				ParseVideo a = new ParseVideo();
				a.setPremium(videos.get(i).getBoolean("premium"));
				a.setVideoUrl(videos.get(i).getString("VideoMobileURL"));
				a.setUrl(videos.get(i).getString("url"));
				a.setCompleted(false);
				// Index i is the next free slot in the fresh list, so this appends in query order.
				ret.add(i, a);
			}
			for (int i = 0; i < ret.size(); i++) {
				new GetVideos().execute(ret.get(i));
				
			}
		
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		

	}

	// vimeo

	private class GetVideos extends AsyncTask<ParseVideo, Void, ParseVideo> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected ParseVideo doInBackground(ParseVideo... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String jsonStr = sh.makeServiceCall(
					"http://vimeo.com/api/oembed.json?url=" + arg0[0].getUrl(),
					ServiceHandler.GET);
			// The same object held in ret, so the setters below update the list entry in place.
			ParseVideo p = arg0[0];

			// A null response leaves completed false, so onPostExecute drops this video.
			if (jsonStr != null) {
				try {
					JSONObject c = new JSONObject(jsonStr);

					String title = c.getString("title");
					String description = c.getString("description");
					String duration = c.getString("duration");
					String thumbnailhq = c.getString("thumbnail_url");
					String id = c.getString("video_id");
					p.setTitle(title);
					p.setDescription(description);
					p.setDuration(duration);
					p.setThumbnail_url(thumbnailhq);
					p.setId(id);
					p.setCompleted(true);
					

				} catch (JSONException e) {
					// A missing key throws before setCompleted(true), so the video is dropped even
					// if some fields were already set.
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return p;
		}
		


		@Override
		protected void onPostExecute(ParseVideo result) {
			
			// A video whose vimeo lookup failed is left out of the list. Each task then checks
			// whether every remaining video is done, so the last one to finish notifies.
			if (!result.isCompleted() && ret.remove(result)) {
				totalVideos--;
			}
			// Example: three videos with one failing; ret and totalVideos both fall to 2, and the
			// check passes once both remaining videos are completed.
			if (ret.size() == totalVideos) {
				boolean completed = true;
				for (int i = 0; i < ret.size(); i++) {
					if(ret.get(i).isCompleted() == false){
						completed = false;
					}
				}
				if(completed){
					// all videos have their vimeo details
					if (fetchListener != null) {
						fetchListener.onListFetched(ret);
					}		
				}
				
			}

		}

	}
}
