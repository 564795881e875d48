/*
 * Shows one playlist video's title, date, duration and description from the intent extras. It also
 * loads the YouTube watch page for the "idVideo" extra in a WebView with JavaScript enabled, and
 * logs the screen view.
 */
package com.lansazo.bustamante.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;

/**
 * Detall d'un video de la playlist i la seva pagina en un WebView.
 */
public class YoutubeActivity extends Activity {

	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.youtube_main);

		Intent intent = getIntent();
		String idVideo = intent.getStringExtra("idVideo");
		// The duration is in seconds and defaults to 0 when the extra is missing.
		int durada = intent.getIntExtra("durada", 0);

		String font = getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getAssets(), font);
		TextView txtTitle = (TextView) findViewById(R.id.playlist_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(intent.getStringExtra("titol"));

		TextView txtData = (TextView) findViewById(R.id.playlist_date);
		// The date is built as d/m/a from three separate string extras, followed by
		// minutes:seconds. For example, durada 185 gives 185/60 = 3 and 185%60 = 5, padded to
		// "3:05".
		txtData.setText(intent.getStringExtra("d") + "/" + intent.getStringExtra("m") + "/" + intent.getStringExtra("a")
				+ "  " + (durada / 60) + ":" + String.format("%02d", durada % 60));

		TextView txtDesc = (TextView) findViewById(R.id.playlist_desc);
		txtDesc.setText(intent.getStringExtra("descripcio"));

		webView = (WebView) findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		// The client loads each tapped URL in the same view and returns true, so links stay inside
		// the WebView instead of going to another app.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		webView.loadUrl("http://www.youtube.com/watch?v=" + idVideo);

		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", "Youtube video");
		easyTracker.send(MapBuilder.createAppView().build());
	}
}
