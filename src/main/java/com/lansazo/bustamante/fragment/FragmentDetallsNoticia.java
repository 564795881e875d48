/*
 * Renders one news item as an HTML page in a WebView. onCreateView wraps the body, date and title
 * from the arguments in divs. It puts a photo div first, with the image URL as its CSS background,
 * and loads the result against the app's assets folder. The satellite menu is hidden, and the back
 * arrow returns to FragmentListViewNoticia.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Global;

public class FragmentDetallsNoticia extends Fragment{
	
	WebView webView;
	ImageView backImage;
	Global global;

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_detail, null);
		
		global = (Global)getActivity().getApplication();
		global.spinner = false;
		
		String font = getActivity().getResources().getString(R.string.fontMenu);
		final Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		
		TextView txtTitle = (TextView) view.findViewById(R.id.fragment_social_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.news);
		
		Bundle bundle = getArguments(); 
		if (bundle != null){
			// Each missing argument becomes the literal text "null" in the page.
			String html = "<div id=\"content\">"+bundle.getString("htmlNoticia", "null")+"</div>" ;
			String imatge = bundle.getString("urlImatge","null");
			String data = bundle.getString("data", "null");
			data = "<div id=\"data\">"+data+"<br/>"+"</div>";
			String titolNoticia = bundle.getString("titolNoticia", "null");
			titolNoticia = "<div id=\"titolNoticia\">"+titolNoticia+"<br/>"+"</div>";
			// The final order is stylesheet link, photo div, date, title, then body, each in a div
			// with its own id for the stylesheet to target.
			html = "<link rel=\"stylesheet\" type=\"text/css\" href=\"stylesnews.css\" /><div id=\"foto\" style=\"background:url('"+imatge+"') no-repeat center center\"/>"+ "&nbsp;" +"</div>"+ data + titolNoticia + html;
			
			// The WebView is only looked up and filled when arguments exist; otherwise it stays
			// blank and the field stays null.
			webView = (WebView)view.findViewById(R.id.fragment_webview_webview);
			webView.setWebViewClient(new WebViewClient());
			WebSettings ws = webView.getSettings();
			ws.setJavaScriptEnabled(true);
			// The asset base URL lets the relative stylesnews.css link resolve to the file bundled
			// in the app's assets.
			webView.loadDataWithBaseURL("file:///android_asset/.",html,"text/html","utf-8",null);
		}
		
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);
		
		backImage = (ImageView)view.findViewById(R.id.arrowBack);
		backImage.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				FragmentManager fm = getActivity().getSupportFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				Fragment fr = new FragmentListViewNoticia();
				ft.replace(R.id.activity_main_content_fragment, fr);
				ft.commit();
				
			}
		});
		
		return view;
	}
}
