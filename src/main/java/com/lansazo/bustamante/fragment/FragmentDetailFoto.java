/*
 * Shows one photo full-screen from a URL passed in the fragment arguments, with a back arrow and a
 * share button. onCreateView reads the "tag" and "urlimg" arguments into fields. If the shared
 * image loader's memory cache already holds a bitmap for that URL, it shows it; otherwise it loads
 * the image with disc caching. The two click listeners run later and read those fields: back
 * rebuilds FragmentMediaPhoto with the same tag, and share sends the URL as plain text.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansazo.bustamante.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.MemoryCacheUtil;

public class FragmentDetailFoto extends Fragment {
	ImageLoader imageloader;
	/**
	 * Stays empty until arguments arrive; the share listener sends whatever this holds at click
	 * time.
	 */
	String urlImatge = "";
	String tag = "";

	public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment_detailinstagram, null);
		
		imageloader = ImageLoader.getInstance();
	    // destroy clears the singleton's current configuration, so the init on the next line
	    // applies the default configuration instead of being ignored as a repeat initialisation.
	    imageloader.destroy();
	    imageloader.init(ImageLoaderConfiguration.createDefault(getActivity().getBaseContext()));	
	    
	    Resources res = getActivity().getResources();
		
		final Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), res.getString(R.string.fontMenu));
	    TextView txtTitle = (TextView) view.findViewById(R.id.fragment_social_title);
	    txtTitle.setText(view.getResources().getString(R.string.photo));
	    
	    txtTitle.setTypeface(tf);
	    ImageView imgv =(ImageView) view.findViewById(R.id.imgFragment);
	    TextView txtv = (TextView) view.findViewById(R.id.TitleFragment);
	    
	    // The layout's caption view is hidden, so only the title bar and the photo are shown.
	    txtv.setVisibility(View.GONE);
	    
	    Bundle bundle = getArguments(); 
		if (bundle != null){
			
			tag = bundle.getString("tag", "");
			urlImatge = bundle.getString("urlimg","");
			// The memory cache lookup collects cached entries for this URI, possibly several sizes
			// of the same image. When any exists, the first one is shown at once with no loading
			// step. A missing argument gives an empty URI.
			if (MemoryCacheUtil.findCachedBitmapsForImageUri(bundle.getString("urlimg",""), ImageLoader.getInstance().getMemoryCache()).size() >0 ){
				imgv.setImageBitmap(MemoryCacheUtil.findCachedBitmapsForImageUri(bundle.getString("urlimg",""), ImageLoader.getInstance().getMemoryCache()).get( 0 ));
	        }else{
			DisplayImageOptions options = new DisplayImageOptions.Builder()
	    	.cacheOnDisc(true)
	        .build();
			imageloader.displayImage(bundle.getString("urlimg",""), imgv, options);}
		 }
		
		ImageView boto = (ImageView) view.findViewById(R.id.botoLateral);
		Drawable new_image = getResources().getDrawable(R.drawable.arrowback);
	    boto.setImageDrawable(new_image);
	    
	    boto.setOnClickListener(new OnClickListener() {
	        public void onClick(View v) {
			        	FragmentManager fm = getActivity().getSupportFragmentManager();
			        	FragmentTransaction ft = fm.beginTransaction();
			        	// The stored tag is handed back, so the photo list is rebuilt with the
			        	// value this screen was opened with.
			        	Fragment fr = new FragmentMediaPhoto(tag);
			        	ft.replace(R.id.activity_main_content_fragment, fr);
			        	ft.commit();
	        	
	        }
	    });
	    
	    ImageView shareButton = (ImageView)view.findViewById(R.id.share_button);
	    shareButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 Intent intent = new Intent();
                 intent.setAction(Intent.ACTION_SEND);
                 intent.setType("text/plain"); 
                 intent.putExtra(Intent.EXTRA_TEXT, urlImatge);
                 startActivity(Intent.createChooser(intent, getResources().getString(R.string.share)));
			}
		});
	    
		return view;
	}
}
