package com.lansazo.bustamante.fragment;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.adapters.SimpleContainerAdapter;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.SimpleContainerConcert;
import com.lansazo.bustamante.controller.XmlController;

import java.util.ArrayList;

/**
 * Lists the concerts of the XML feed and opens FragmentDetallsConcert on the tapped one's ticket
 * page.
 */
public class FragmentListView2 extends ListFragment {

	private ProgressBar spinner;
	Global global;

	/**
	 * Runs on every view creation, so each return to this screen shows the spinner and fetches the
	 * feed again.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_listview, null);

		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		// Kept in a field because onPostExecute stores the fetched list on it.
		global = (Global) getActivity().getApplication();

		Resources res = getActivity().getResources();

		String font = res.getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.concerts);

		//amagamos el menu satelite de este fragment
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);

		ImageView in = (ImageView) view.findViewById(R.id.arrowBack);
		in.setVisibility(View.GONE);

		// Only the first URL is read by the task; its result lands in global.eventos.
		new GetConcerts().execute(res.getString(R.string.urlConcerts));

		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Configurar Google Analytics
		easyTracker.set("&cd", "Conciertos");
		easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The adapter is built over global.eventos, so every row item is a SimpleContainerConcert.
		SimpleContainerConcert clickedDetail = (SimpleContainerConcert) l.getItemAtPosition(position);

		FragmentDetallsConcert myDetailFragment = new FragmentDetallsConcert();
		Bundle bundle = new Bundle();
		// The detail screen loads the "ticketUri" argument in its WebView.
		bundle.putString("ticketUri", clickedDetail.getTicketURI());
		myDetailFragment.setArguments(bundle);

		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// Replaces whatever fills the activity's content area. Without addToBackStack, Back does
		// not return to this list.
		ft.replace(R.id.activity_main_content_fragment, myDetailFragment);
		ft.commit();
	}

	/**
	 * Reads the concerts feed off the main thread and fills the list when done.
	 */
	private class GetConcerts extends AsyncTask<String, Void, ArrayList<SimpleContainerConcert>> {

		@Override
		protected ArrayList<SimpleContainerConcert> doInBackground(String... url) {
			ArrayList<SimpleContainerConcert> concerts = new XmlController().getXml(url[0]);
			// The controller answers null for an empty feed; the list then shows no rows.
			if (concerts == null)
				concerts = new ArrayList<SimpleContainerConcert>();
			return concerts;
		}

		@Override
		protected void onPostExecute(ArrayList<SimpleContainerConcert> result) {
			// The catch absorbs a detached fragment, where getActivity() is null.
			try {
				spinner.setVisibility(View.GONE);
				// The adapter gets this same list, so its rows are the very objects in
				// global.eventos; ConcertsTest relies on that.
				global.eventos = result;
				SimpleContainerAdapter adapter = new SimpleContainerAdapter(getActivity(), global.eventos);
				setListAdapter(adapter);
			} catch (Exception e) {
				System.out.println("Exception a ListView2");
			}
		}
	}
}
