/*
 * Application object shared by the adapters and PlayAudioService, holding playback, subscription
 * and login flags, price strings, shared lists and the shared list adapters. onCreate initialises
 * Parse from string resources, registers this installation, binds PlayAudioService and configures
 * the ImageLoader singleton that the adapters use. playAudioService stays null until the binding
 * connects. The service calls adapter.notifyDataSetChanged(), so adapter must be set before
 * playback starts.
 */
package com.lansazo.bustamante.beans;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.adapters.SimpleContainerCansonsAdapter;
import com.lansazo.bustamante.adapters.VideoAdapter;
import com.lansazo.bustamante.adapters.VideoList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.parse.Parse;
import com.parse.ParseInstallation;

import java.util.ArrayList;

public class Global extends Application{

	public static Boolean isLogged;
	public boolean spinner = true;
	public boolean primerCopSocial = true;
	public boolean playingMusic;
	public boolean mSubscribed = false;
	public boolean downloading = false;
	public boolean isPaused = false;
	public static int mSelectedItem = -1;
	public MediaPlayer mPlayer;
	public SharedPreferences settings;
	public PlayAudioService playAudioService;
	public String preuAnual ="";
	public String preuMensual ="";
	
	public boolean goHome = false;
	
	/**
	 * Index of the song that is playing; PlayAudioService uses it to pick both the list row and
	 * the Parse object.
	 */
	public int quinaEstaSonant =1000;
	
	public ArrayList<SimpleContainerNoticia> shows = new ArrayList<SimpleContainerNoticia>();
	public ArrayList<SimpleContainerConcert> eventos = new ArrayList<SimpleContainerConcert>();
	//llista de canços compartida
	public SimpleContainerCansonsAdapter adapter = null;
	
	//llita de videos compartida
	public VideoAdapter videoAdapter = null;
	
	//llista de albums compartida
	public VideoList photoAdapter = null;
	
	
	

	@Override
	public void onCreate() {
		Resources res = this.getResources();
		
		Parse.initialize(new Parse.Configuration.Builder(this).applicationId(res.getString(R.string.applicationId)).clientKey(res.getString(R.string.clientKey)).server(res.getString(R.string.parseServer)).build());
		
		ParseInstallation.getCurrentInstallation().saveInBackground();
		
		Intent intent = new Intent(this, PlayAudioService.class);
        // Binding is asynchronous; BIND_AUTO_CREATE creates the service if it is not already
        // running.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
		
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY)
			.build();
		
		
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
			.defaultDisplayImageOptions(defaultOptions)
			.threadPoolSize(5)
			.build();

		// Must run before any displayImage call. The loader uses these defaults unless a call
		// passes its own options.
		ImageLoader.getInstance().init(config);
	}
	
	/**
	 * settings is not assigned in this class and must be set before this is called. commit writes
	 * synchronously, and only then is the static flag updated.
	 */
	public void setLogged(Boolean isloged){
		System.out.println("gravando preferences");

		SharedPreferences.Editor editor = settings.edit();	
		editor.putBoolean("statusUser", isloged);
		editor.commit();
		isLogged = isloged;
	}
	
	
	private ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            PlayAudioService.MyBinder myBinder = (PlayAudioService.MyBinder) service;
            // Stores the running service so that callers can reach it through this object.
            playAudioService = myBinder.getService();
        }
    };

}
