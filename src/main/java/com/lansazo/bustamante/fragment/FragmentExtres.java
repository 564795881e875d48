/*
 * Music player screen: fetches the "audios" list from Parse in the background, shows it as Canso
 * rows, and drives playback through the service held on the shared Global object.
 * Global.quinaEstaSonant is the index of the current song, and 1000 means nothing has been chosen
 * yet. The next, previous, play and row-click handlers move that index, move the playing mark
 * between rows, scroll the list to it and then call startPlayingParse. Without a subscription,
 * next and previous skip premium songs, and clicking one opens SubscriptionActivity instead.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.adapters.SimpleContainerCansonsAdapter;
import com.lansazo.bustamante.beans.Canso;
import com.lansazo.bustamante.beans.DotsProgressBar;
import com.lansazo.bustamante.beans.Global;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class FragmentExtres extends ListFragment implements OnClickListener {

	private DotsProgressBar progressBar;
	SimpleContainerCansonsAdapter adapter;
	/**
	 * Rows built by getSongs; the same list object backs the adapter.
	 */
	ArrayList<Canso> cansons = new ArrayList<Canso>();
	String name = "";
	private Global global;
	/**
	 * Codes for mostraBoto that name the icon to show, not the player state: BOTOPAUSE shows the
	 * pause icon while something plays.
	 */
	final int BOTOPLAY= 1;
	final int BOTOPAUSE = 0;
	ImageButton bPlay,bNext,bPrevious;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_reproductor_musica, null);
		global = (Global) getActivity().getApplication();

		// The query finishes asynchronously, so the adapter and list stay empty until the callback
		// runs; the next and previous handlers return early while the adapter is null.
		getSongs();

		String font = getActivity().getResources().getString(R.string.fontMenu);

		final Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);

		TextView txtTitle = (TextView) view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.audio);

		bPlay = (ImageButton) view.findViewById(R.id.botoPlay);

		// The play button reflects the shared player state, so returning to this screen while
		// music plays shows the pause icon.
		if (global.playingMusic)
			mostraBoto(BOTOPAUSE);
		else
			mostraBoto(BOTOPLAY);

		bPlay.setOnClickListener(this);	

		bPrevious = (ImageButton) view.findViewById(R.id.botoPrevious);
		Drawable drawablePrevious = getResources().getDrawable(R.drawable.player_previous_background);
		bPrevious.setBackgroundDrawable(drawablePrevious);
		bPrevious.setOnClickListener(this);

		bNext = (ImageButton) view.findViewById(R.id.botoNext);
		Drawable drawable = getResources().getDrawable(R.drawable.player_next_background);
		bNext.setBackgroundDrawable(drawable);
		bNext.setOnClickListener(this);

		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		easyTracker.set("&cd", "Player");
		easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

	public void mostraBoto(int boto){
		if (boto==BOTOPAUSE)
		{
			Drawable drawable = getResources().getDrawable(R.drawable.player_pause_background);
			bPlay.setBackgroundDrawable(drawable);
		}

		else
		{
			Drawable drawable = getResources().getDrawable(R.drawable.player_play_background);
			bPlay.setBackgroundDrawable(drawable);
		}
	}
	public void seguentCanso(){
		// Until the songs have arrived there is nothing to play.
		if (adapter == null)
			return;
		if (global.playingMusic){
			global.playAudioService.stopPlaying();
		}

		// Un-marks the song that was playing; when none was chosen yet, this ListView is handed to
		// the service instead.
		if (global.quinaEstaSonant != 1000){
			Canso row = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
			row.setReproduint(false);
		}
		else{
			global.playAudioService.listView = getListView();
		}

		if (!global.mSubscribed){
			boolean esPremium = true;
			// Counts attempts. On giving up, playback was already stopped and the old row
			// un-marked above, and the index is left wherever the search stopped.
			int provades = 0;
			while (esPremium){
				// After one lap without a free song nothing is played.
				if (provades++ == adapter.getCount())
					return;
				global.quinaEstaSonant = global.quinaEstaSonant+1;
				// Wraps to the first song: from the 1000 sentinel, +1 gives 1001 and lands on 0;
				// with 3 songs, index 2 becomes 3, equal to the size, and also lands on 0.
				if (global.quinaEstaSonant == 1001 || global.quinaEstaSonant == global.playAudioService.parse.size())
				{
					global.quinaEstaSonant = 0;
				}
				Canso row = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
				if (!row.isPremium()){

					esPremium = false;
				}
				moveList();
			}
		}
		else{
			global.quinaEstaSonant = global.quinaEstaSonant+1;
			if (global.quinaEstaSonant == 1001 || global.quinaEstaSonant == global.playAudioService.parse.size())
				{
					global.quinaEstaSonant = 0;
				}
			moveList();
		}

		Canso row1 = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
		row1.setReproduint(true);
		moveList();
		adapter.notifyDataSetChanged();
		global.playAudioService.startPlayingParse();
		mostraBoto(BOTOPAUSE);
	}

	/**
	 * Posting defers the scroll until the list has handled its pending work, and the index is read
	 * when the runnable runs, not when it is posted.
	 */
	private void moveList(){  
		getListView().post(new Runnable() {  
			@Override  
			public void run() {  
				getListView().smoothScrollToPosition(global.quinaEstaSonant);  
			}  
		});  
	}

	public void anteriorCanso(){
		if (adapter == null)
			return;
		if (global.playingMusic){
			global.playAudioService.stopPlaying();
		}

		if (global.quinaEstaSonant != 1000){
			Canso row = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
			row.setReproduint(false);
		}
		else{
			global.playAudioService.listView = getListView();
		}

		if (!global.mSubscribed){
			boolean esPremium = true;
			int provades = 0;
			while (esPremium){
				if (provades++ == adapter.getCount())
					return;
				global.quinaEstaSonant = global.quinaEstaSonant-1;
				// Wraps to the last song: the 1000 sentinel minus one gives 999, and stepping back
				// from 0 gives -1; both become size - 1, for example 4 with five songs.
				if (global.quinaEstaSonant == 999 || global.quinaEstaSonant == -1)
				{
					global.quinaEstaSonant = global.playAudioService.parse.size()-1;
				}
				Canso row = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
				if (!row.isPremium()){

					esPremium = false;
				}
				moveList();
			}
		}
		else{
			global.quinaEstaSonant = global.quinaEstaSonant-1;
			if (global.quinaEstaSonant == 999 || global.quinaEstaSonant == -1)
			{
				global.quinaEstaSonant = global.playAudioService.parse.size()-1;
			}
			moveList();
		}

		Canso row2 = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
		row2.setReproduint(true);
		adapter.notifyDataSetChanged();
		global.playAudioService.startPlayingParse();
		mostraBoto(BOTOPAUSE);
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		//recordem el que esta sonant ara
		if (global.quinaEstaSonant != 1000 ){
			// The old row keeps its mark when the click will only open the subscription screen, so
			// the current song stays marked.
			Canso rowClicked = (Canso)getListView().getItemAtPosition(position);
			if (!rowClicked.isPremium() || global.mSubscribed){
				Canso row = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
				row.setReproduint(false);
			}
		}

		adapter.notifyDataSetChanged();

		Canso clickedDetail = (Canso)l.getItemAtPosition(position);
		if (clickedDetail.isPremium() && !global.mSubscribed){
			Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
			getActivity().startActivity(intent);
		}
		else{
			// On the first choice, the service also receives this ListView, as in next and
			// previous.
			if (global.quinaEstaSonant == 1000){
				global.quinaEstaSonant = position;
				global.playAudioService.listView = getListView();
				Canso row3 = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
				row3.setReproduint(true);
			}
			else{
				Canso row = (Canso)getListView().getItemAtPosition(global.quinaEstaSonant);
				row.setReproduint(false); //treiu el visto de l'altre
				Canso row1 = (Canso)getListView().getItemAtPosition(position);
				row1.setReproduint(true); //posem el visto al qui s'ha clicat
			}

			// moveList runs before the index is updated, but its posted runnable reads the index
			// later, by which time it holds the clicked position.
			moveList();
			global.quinaEstaSonant = position;
			adapter.notifyDataSetChanged();
			mostraBoto(BOTOPAUSE);

			// Any current playback is stopped before the newly selected song starts.
			if (global.playingMusic)
			{
				global.playAudioService.stopPlaying();
			}
			global.playAudioService.startPlayingParse();
		}
	}

	@Override
	public void onClick(View v) {
		if (v==bPlay)
		{	
			// Play toggles: it pauses while playing and resumes when paused. With nothing started
			// it advances, which from the 1000 sentinel starts the first allowed song.
			if (global.playingMusic && global.isPaused==false){
				global.playAudioService.pausePlaying();
				mostraBoto(BOTOPLAY);
			}
			else if (global.isPaused==true){
				global.playAudioService.resumePlaying();
				mostraBoto(BOTOPAUSE);
			}
			else{
				seguentCanso();
			}	
		}

		if (v==bNext)
		{	
			seguentCanso();	
		}

		if (v==bPrevious)
		{	
			anteriorCanso();
		}

	}

	public void getSongs()
	{
		try {
			ParseQuery<ParseObject> query = ParseQuery.getQuery("audios");
			// NETWORK_ELSE_CACHE falls back to Parse's cached result when the network request
			// fails.
			query.setCachePolicy(ParseQuery.CachePolicy.NETWORK_ELSE_CACHE);
			query.orderByAscending("order");
			query.findInBackground(new FindCallback<ParseObject>() {
				public void done(List<ParseObject> songs, ParseException e) {
					// Nothing is shown once the user has left this screen.
					if (getActivity() == null)
						return;
					if (e == null) {

						// The raw Parse list goes to the service; its size is what next and
						// previous wrap against.
						global.playAudioService.parse = songs;

						for (int i = 0; i < songs.size(); i++) {

							name = songs.get(i).getString("name");
							boolean premium = songs.get(i).getBoolean("premium");

							Canso c = new Canso();
							ParseFile audioFile = (ParseFile) songs.get(i).get("audio");
							// A row is marked completed only when the audio file's data is already
							// available without a download.
							if (audioFile.isDataAvailable()){
								c.setCompleted(true);
							}

							c.setTitol(name);

							DecimalFormat formatter = new DecimalFormat("00");
							// Numbering is two-digit and starts at 1: index 0 gives "01", index 11
							// gives "12"; from 100 on the number simply has three digits.
							c.setNum(formatter.format(i+1));
							c.setPremium(premium);

							cansons.add(c);

						}

						adapter = new SimpleContainerCansonsAdapter(getActivity(), cansons);
						// The adapter is also stored on Global for code outside this fragment.
						global.adapter = adapter;
						setListAdapter(adapter);

					} else {
						// On error the list stays empty, and next and previous do nothing because
						// the adapter stays null.
						e.printStackTrace();
					}
				}

			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
