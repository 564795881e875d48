/*
 * Initialises the Parse SDK with an application id and a client key when the process starts.
 */
package com.lansazo.bustamante.beans;

import android.app.Application;

import com.parse.Parse;

public class App extends Application {

	@Override
	public void onCreate() {

		super.onCreate();
		
		Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
	  }

}
