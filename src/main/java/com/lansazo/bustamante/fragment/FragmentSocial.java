/*
 * Shows the Facebook page from the urlFacebook resource in a WebView and adds the radial social
 * menu through menuSocial, which sibling screens call with their own fragment and view. menuSocial
 * reads and clears the application-wide primerCopSocial flag, so the menu opens expanded only on
 * the first social screen shown and starts closed after that. A menu choice replaces the main
 * content with the Twitter, Facebook or Instagram fragment.
 */
package com.lansazo.bustamante.fragment;

import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.view.ext.SatelliteMenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Global;

import java.util.ArrayList;
import java.util.List;

public class FragmentSocial extends Fragment {
	WebView webView;
	ProgressDialog pd;
	View view;
	private Global global;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_social, null);
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_social_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText("FACEBOOK");
		
		// menuSocial reads a flag on this application object, so it is fetched before that call.
		global = (Global) getActivity().getApplication();
		
		menuSocial(this, view, global);
		
		String url = view.getResources().getString(R.string.urlFacebook);
		webView = (WebView) view.findViewById(R.id.fragment_webview_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl(url);
		// The client loads each followed link in the same WebView and returns true, so links stay
		// on this screen.
		webView.setWebViewClient(new WebViewClient() {
		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        view.loadUrl(url);

		        return true;
		    }
		});
		
		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
        // Configurar Google Analytics
        easyTracker.set("&cd", "Facebook");
        easyTracker.send(MapBuilder.createAppView().build());
		
		return view;
	}
	
	/**
	 * The social screens' radial menu: Twitter, Facebook, Instagram. FragmentTwitter and
	 * FragmentInstagram use it too.
	 */
	static void menuSocial(Fragment screen, View view, Global global) {
		//SatelliteMenu
		SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);
		
		// The ids given here, 1 to 3, are the values eventOccured compares against.
		List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
        items.add(new SatelliteMenuItem(1, R.drawable.stw));
        items.add(new SatelliteMenuItem(2, R.drawable.sfb));
        items.add(new SatelliteMenuItem(3, R.drawable.sins));
        menu.addItems(items);
        
        // The flag lives in the application object, so clearing it here affects every later social
        // screen, not just this one.
        if (global.primerCopSocial) {
        	menu.expand();
        	global.primerCopSocial = false;
        }

        menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
            // A transaction is begun on each tap, so every menu choice switches fragments.
            FragmentManager fm = screen.getActivity().getSupportFragmentManager();
            // Keeps the last chosen fragment between taps; only ids 1, 2 and 3 assign it.
            Fragment fragment = null;
            
            @Override
            public void eventOccured(int id) {
				if(id == 1) {
					fragment = new FragmentTwitter();
				}else if(id == 2){
					// Id 2 opens a new FragmentSocial, reloading the page.
					fragment = new FragmentSocial();
				}else if(id == 3){
					fragment = new FragmentInstagram();
				}
				
				FragmentTransaction ft = fm.beginTransaction();
				ft.replace(R.id.activity_main_content_fragment, fragment);
				ft.commit();
            }
        });
	}
	
	public void showMenuRadial(View v) {
	}
	
}
