package com.lansazo.bustamante.beans;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.widget.ListView;
import android.widget.Toast;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.activities.MainActivity;
import com.parse.GetDataCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Bound music service playing songs downloaded from Parse, and advancing through the shared list
 * on completion.
 */
public class PlayAudioService extends Service implements
MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener,
MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {

	private MediaPlayer mPlayer;
	private Global global;
	private boolean audiofocus_lost_when_playing_music;
	private AudioManager audioManager;
	private String tagGrup;
	private String araSona;
	private String songName;
	/**
	 * listView, parse and global.adapter must all be set by the caller before any playback method
	 * runs.
	 */
	public ListView listView;
	public static final int NOTIFICATION_ID = 1;


    private final IBinder myBinder = new MyBinder();

public List<ParseObject> parse;

	@Override
	public IBinder onBind(Intent intent) {
	    return myBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		global = (Global) getApplication();

		audioManager = (AudioManager)
				getSystemService(Context.AUDIO_SERVICE);
		// Focus is requested once at creation, not per song, and released in onDestroy.
		audioManager.requestAudioFocus(this,
				// Use the music stream.
				AudioManager.STREAM_MUSIC,
				// Request permanent focus.
				AudioManager.AUDIOFOCUS_GAIN
				);

		tagGrup = getResources().getString(R.string.grup);
		araSona = getResources().getString(R.string.araSona);
	}
	
	
	@Override
	public void onDestroy() {
		super.onDestroy();

		stopPlaying();
		audioManager.abandonAudioFocus(this);	
	}
	
	private void notificationSetup(String songName) {

		// The PendingIntent to launch our activity if the user selects
		// this notification
		Intent intent = new Intent(this.getApplicationContext(), MainActivity.class);
		
		PendingIntent contentIntent = PendingIntent.getActivity(
				this.getApplicationContext(), 0, intent,PendingIntent.FLAG_UPDATE_CURRENT);

		// Set the info for the views that show in the notification panel.
		Notification notification = new Notification.Builder(this.getApplicationContext())
				.setTicker(songName)        // the status text
				.setSmallIcon(android.R.drawable.ic_media_play)  // this is the status icon
		// Ongoing, and startForeground below keeps the service in the foreground while a song
		// plays.
				.setOngoing(true) // Make this notification ongoing (can't be dismissed)
				.setContentTitle(tagGrup).setContentText(araSona + " " + songName)
				.setContentIntent(contentIntent).build();
		startForeground(NOTIFICATION_ID, notification);

	}



	File tempMp3;

	public void playMp3(byte[] mp3SoundByteArray, String song_name) {
		try {
			// create temp file that will hold byte array
			
			songName = song_name;
			// Only one temp file is kept; the previous song's file is deleted before a new one is
			// written.
			if(tempMp3!=null)
				tempMp3.delete();
			
			// The suffix has no dot, so names end in "...mp3" rather than ".mp3".
			// createTempFile needs a prefix of three or more characters, whatever the song's name.
			tempMp3 = File.createTempFile("song" + song_name, "mp3", getApplicationContext().getCacheDir());
			tempMp3.deleteOnExit();
			FileOutputStream fos = new FileOutputStream(tempMp3);
			fos.write(mp3SoundByteArray);
			fos.close();

			// The player keeps its own copy of the file descriptor, so the stream is closed once it
			// is set.
			FileInputStream fis = new FileInputStream(tempMp3);
			mPlayer = new MediaPlayer();

			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setDataSource(fis.getFD());
			fis.close();
			mPlayer.setOnPreparedListener(this);
			mPlayer.setOnCompletionListener(this);
			
			mPlayer.setOnErrorListener(this);
			
			// Playback starts in onPrepared once preparation finishes, not in this call.
			mPlayer.prepareAsync();

		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	 public static class Song {
	        public Uri la_uri;
	        public String cancion;
	        
	        public Song(Uri u, String n) {
	        	la_uri = u;
	        	cancion = n;
	        }
	    }
	 public static class SongParse {
	      
	        public String cancion;
	        
	        public SongParse(String n) {
	        	cancion = n;
	        }
	    }

	public void startPlayingParse() {
		global.playingMusic = true;
		
		// Resuming from pause restarts the paused player where it stopped.
		if(global.isPaused){
			global.isPaused = false;
			mPlayer.start();			
			notificationSetup(songName);
			return;
		}
		
		
        final Canso row = (Canso) listView.getItemAtPosition(global.quinaEstaSonant);
        global.adapter.notifyDataSetChanged();


        // Position quinaEstaSonant must be valid both in the list view and in parse, which are
        // assumed to be in the same order.
        ParseFile audioFile = (ParseFile)parse.get(global.quinaEstaSonant).get("audio");
        final String name = parse.get(global.quinaEstaSonant).getString("name");
		
        if (audioFile.isDataAvailable())
        			row.setCompleted(true);
        else 	{
        						Toast.makeText(this, "Descargando, espera unos segundos", Toast.LENGTH_SHORT).show();
        						row.setDownloading(true);
        					}

        audioFile.getDataInBackground(new GetDataCallback() {

		  @Override
		  public void done(byte[] data, ParseException e) {

			  
			    // A failed download is not marked completed; data is then null and playMp3 fails
			    // inside the try.
			    row.setCompleted(e == null);

		    try {

		    	// Stops the old player before playMp3 overwrites mPlayer.
		    	if(global.playingMusic)
		    		global.playAudioService.stopPlaying();
		    	
				row.setDownloading(false);
		    	global.adapter.notifyDataSetChanged();
				playMp3(data, name);
				row.setReproduint(true);
				
				notificationSetup(name);
		    } catch (Exception e2) {
		      e2.printStackTrace();
		    }
		  }
		});

	}
	
	public void stopPlaying() {
		global.playingMusic = false;
		global.isPaused = false;
		
		stopForeground(true);

		if (mPlayer != null) {
			mPlayer.stop();
			mPlayer.release();
			mPlayer = null;

			// Clears the flag on every song of the list, shown or not.
			for(int i=0; i<listView.getCount();i++){
				Canso c = (Canso) listView.getItemAtPosition(i);
				c.setReproduint(false);
			}
		}
	}
	
	public void pausePlaying() {
		stopForeground(true);

		if (mPlayer != null) {
			mPlayer.pause();
			global.isPaused = true;
			// Paused counts as still playing, so startPlayingParse can tell a pause from a stop.
			global.playingMusic = true;
		}
		global.adapter.notifyDataSetChanged();

		
	}
	
	public void resumePlaying(){
		
		if (mPlayer != null) {
			notificationSetup(songName);
			mPlayer.start();
			global.isPaused = false;
			global.playingMusic = true;
		}
		global.adapter.notifyDataSetChanged();

		
	}
	
	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
		global.playingMusic = true;
	}

	/**
	* Called when there's an error playing media. The player is reset and released.
	*/
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (mp != null) {
			mp.reset();
			mp.release();
			mPlayer = null;
		}
		// Returning true tells MediaPlayer the error was handled, so onCompletion is not called
		// afterwards.
		return true;
	}
	
	// Moves on to the next song (skipping premium ones when not subscribed)
	@Override
	public void onCompletion(MediaPlayer mp) {
		
		boolean keepTrying = true;
		
		final Canso row = (Canso) listView.getItemAtPosition(global.quinaEstaSonant);
		row.setReproduint(false);
		
		// Skips premium songs and wraps to 0 at the end; if every song is premium, playing stops
		// after one lap.
		if(!global.mSubscribed){
			int provades = 0;
			while(keepTrying){
				if(provades++ == parse.size()){
					stopPlaying();
					global.adapter.notifyDataSetChanged();
					return;
				}
				
				global.quinaEstaSonant++;
				if(global.quinaEstaSonant == parse.size())
					global.quinaEstaSonant = 0;
				
				if(!((Canso) listView.getItemAtPosition(global.quinaEstaSonant)).isPremium())
					keepTrying = false;
			}
		}
		else {	global.quinaEstaSonant++;
				if(global.quinaEstaSonant == parse.size())
					global.quinaEstaSonant = 0;
			}
		
		
		Canso row2 = (Canso) listView.getItemAtPosition(global.quinaEstaSonant);
		row2.setReproduint(true);
		
		// Scrolling is posted to the list's UI thread.
		listView.post(new Runnable() {
		     @Override
		     public void run() {
		    	 listView.smoothScrollToPosition(global.quinaEstaSonant);
		     }
		 });
		
		global.adapter.notifyDataSetChanged();
		global.playAudioService.startPlayingParse();

		
	}



	@Override
	public void onAudioFocusChange(int focusChange) {

		switch (focusChange) {
		case AudioManager.AUDIOFOCUS_GAIN:
			// resume playback
			if (audiofocus_lost_when_playing_music){
				// Only resumes when focus was lost while playing; after a full loss mPlayer is
				// null and nothing restarts.
				if (mPlayer != null && !mPlayer.isPlaying()) 
					mPlayer.start();
				if (mPlayer != null)
					mPlayer.setVolume(1f, 1f);
				audiofocus_lost_when_playing_music = false;
			}
			break;

		case AudioManager.AUDIOFOCUS_LOSS:
			// Lost focus for an unbounded amount of time: stop playback and release media player
			
			if (mPlayer != null && mPlayer.isPlaying()) {
				audiofocus_lost_when_playing_music = true;
				stopPlaying();
			}

			break;

		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			// Lost focus for a short time, but we have to stop
			// playback. We don't release the media player because playback
			// is likely to resume
			if (mPlayer != null && mPlayer.isPlaying()){
				audiofocus_lost_when_playing_music = true;
				mPlayer.pause();
			}

			break;

		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			// Lost focus for a short time, but it's ok to keep playing
			// at an attenuated level
			if (mPlayer != null && mPlayer.isPlaying()){
				audiofocus_lost_when_playing_music = true;
				// Ducks to 10% volume; the GAIN case brings it back to full.
				mPlayer.setVolume(0.1f, 0.1f);
			}

			break;
		}

	}

	public class MyBinder extends Binder {
	    /**
	     * Package-private, so only classes in this package, like Global, can get the service
	     * instance.
	     */
	    PlayAudioService getService() {
	        return PlayAudioService.this;
	    }
	}

}
