/*
 * Shows an event's ticket page inside a WebView, with the screen title set to EVENTOS and the
 * satellite menu hidden. The page address arrives as the "ticketUri" argument, and the back arrow
 * returns to FragmentListView2.
 */
package com.lansazo.bustamante.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Global;

public class FragmentDetallsConcert extends Fragment{

	WebView webView;
	ImageView backImage;
	Global global;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_detail, null);
		global = (Global)getActivity().getApplication();
		// Clears the shared spinner flag on the application object when this screen opens.
		global.spinner = false;
		String font = getActivity().getResources().getString(R.string.fontMenu);

		final Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView) view.findViewById(R.id.fragment_social_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText("EVENTOS");

		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);

		backImage = (ImageView)view.findViewById(R.id.arrowBack);
		backImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				FragmentManager fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				Fragment fr = new FragmentListView2();
				ft.replace(R.id.activity_main_content_fragment, fr);
				ft.commit();
				
			}
		});
		
		webView = (WebView)view.findViewById(R.id.fragment_webview_webview);
		// A plain WebViewClient keeps link navigation inside this WebView rather than handing it
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.getSettings().setJavaScriptEnabled(true);

		Bundle bundle = getArguments();
		if(bundle !=null){
			// When the argument is absent, the literal text "null" is what gets loaded as the
			// address.
			String ticketUri = bundle.getString("ticketUri", "null");
			shouldOverrideUrlLoading(webView, ticketUri);
		}

		return view;
	}

	/**
	 * This is a method of the fragment, not an override on the WebViewClient; it only loads the
	 * given address, and the caller ignores its true result.
	 */
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}
