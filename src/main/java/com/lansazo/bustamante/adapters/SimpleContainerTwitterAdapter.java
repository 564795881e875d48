/*
 * Fills each tweet_row list row from a Tweet: its text, the author name in upper case, a profile
 * photo, an optional media image and a relative age. Images go through the ImageLoader singleton,
 * which must already be initialised before getView runs. Ages are measured against actualDate,
 * which is taken once when the adapter is built, so they do not advance until a new adapter is
 * made.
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
import com.lansazo.bustamante.beans.Tweet;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SimpleContainerTwitterAdapter extends ArrayAdapter<Tweet> {

	ArrayList<Tweet> tweets ;

	Context context;
	ImageLoader imageloader;
	Date actualDate = new Date();
	/**
	 * Used only for media images; resetViewBeforeLoading clears a recycled row's old picture
	 * before the new one loads.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder().cacheOnDisc(true)
			.resetViewBeforeLoading().cacheInMemory(true).build();

	public SimpleContainerTwitterAdapter(Context context, int textViewResourceId,
			ArrayList<Tweet> objects) {
		super(context, textViewResourceId, objects);
		imageloader =  ImageLoader.getInstance();
		this.context = context;
		this.tweets = objects;
	}


	public SimpleContainerTwitterAdapter(Context context, ArrayList<Tweet> tweets) {
		super(context, R.layout.tweet_row, tweets);
		imageloader =  ImageLoader.getInstance();

		this.context = context;
		this.tweets = tweets;
	}
	
	@Override   
	public int getCount() {   
		return tweets.size();
	}  

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		if(convertView == null){
			LayoutInflater inflater  = LayoutInflater.from(context);
			convertView = inflater.inflate(R.layout.tweet_row, parent, false);
		}

		final Tweet c = tweets.get(position);

		TextView text = (TextView)convertView.findViewById(R.id.tweet_text);		
		TextView autor = (TextView)convertView.findViewById(R.id.tweet_autor);
		TextView data = (TextView)convertView.findViewById(R.id.tweet_data);
		ImageView foto = (ImageView)convertView.findViewById(R.id.tweet_foto);
		ImageView img_media = (ImageView)convertView.findViewById(R.id.tweet_media);

		data.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
		text.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Light.ttf"));
		autor.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf"));

		// Visibility is set in both branches because a recycled row may still show the previous
		// tweet's media. Only the first media entry is displayed.
		if(c.getEntities().getMedia()!=null){
			img_media.setVisibility(View.VISIBLE);
			String myfoto = c.getEntities().getMedia().get(0).getMedia_url();
			
			imageloader.displayImage(myfoto, img_media, options);
			
		}else
			img_media.setVisibility(View.GONE);
			
		text.setText(c.getText());
		// When the tweet carries an inner tweet, the author and photo come from that inner tweet's
		// user; otherwise they come from the tweet's own user.
		if( c.getTweet()!= null){
			autor.setText(c.getTweet().getUser().getName().toUpperCase());
			// Every "normal" in the photo URL becomes "bigger"; a URL without it is loaded
			// unchanged.
			String imageURL = c.getTweet().getUser().getProfileImageUrl().replace("normal", "bigger");			
			imageloader.displayImage(imageURL, foto);
		
		}	
		else {
			autor.setText(c.getUser().getName().toUpperCase());
			String imageURL = c.getUser().getProfileImageUrl().replace("normal", "bigger");

			imageloader.displayImage(imageURL, foto);
		
		}

		try {

			// The US locale makes the pattern's English day and month names parse the same on any
			// device locale.
			SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US);
			Date date = formatter.parse(c.getDateCreated());

			// Day of month, month and year must match for the tweet to count as today.
			if(date.getDate()==actualDate.getDate() &&	date.getMonth()==actualDate.getMonth() && date.getYear()==actualDate.getYear()){

					// On the same day, an hour difference below 1 shows minutes: created 15:05
					// against 15:40 gives "35 m", while 13:50 against 15:10 gives "2 h". Other
					// days show the day number, then "de", then the month name from obtenirMes.
					if((actualDate.getHours() - date.getHours()) < 1) 
						data.setText(String.valueOf(actualDate.getMinutes() - date.getMinutes()) + " m");
					else data.setText(String.valueOf(actualDate.getHours() - date.getHours()) + " h");
			
			}
				
			else data.setText(String.valueOf(date.getDate()) + " de " + obtenirMes(date.getMonth()));

		} catch (ParseException e) {
			// On a parse failure the date view keeps whatever text it already had.
			e.printStackTrace();
		}

		return convertView;
	}
	
	/**
	 * Maps the 0-based month from Date.getMonth to the lower-cased mes_items entry, so month 0
	 * gives the array's first entry.
	 */
	private String obtenirMes(int i){
		String[] mesos = context.getResources().getStringArray(R.array.mes_items);
		return mesos[i].toLowerCase();
		
	}
}
