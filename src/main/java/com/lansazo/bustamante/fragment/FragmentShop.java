/*
 * Shows the shop page, whose address is the urlBotiga string resource, in a WebView with
 * JavaScript enabled. It reuses the fragment_social layout with its radial menu hidden and records
 * a Shop screen view with Google Analytics.
 */
package com.lansazo.bustamante.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;

public class FragmentShop extends Fragment {
	ImageView backImage;
	WebView webView;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_social, null);
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_social_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.shop);
		
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);
		
		String url = view.getResources().getString(R.string.urlBotiga);
		webView = (WebView) view.findViewById(R.id.fragment_webview_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		// Returning true after loading the link in the same WebView keeps every followed link
		// inside this screen instead of handing it to another app.
		webView.setWebViewClient(new WebViewClient() {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        view.loadUrl(url);

		        return true;
		    }
		});
		
		// Setting the screen name before sending makes the app-view hit carry it.
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
        // Configurar Google Analytics
        easyTracker.set("&cd", "Shop");
        easyTracker.send(MapBuilder.createAppView().build());
		
		return view;
	}
	
}
