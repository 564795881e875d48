/*
 * Builds the news screen. onCreateView inflates the shared list layout, shows the spinner, sets
 * the title font and text, hides the satellite menu and back arrow, starts GetNoticies on the news
 * URL and records an analytics screen view. GetNoticies parses the RSS in the background into one
 * SimpleContainerNoticia per item. On the main thread it hides the spinner, stores the list in
 * Global.shows and wraps that same list in the adapter. Tapping a row passes the item's texts to
 * FragmentDetallsNoticia, which replaces this list in the main content container.
 */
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
import com.lansazo.bustamante.adapters.SimpleContainerNoticiaAdapter;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.beans.SimpleContainerNoticia;
import com.lansazo.bustamante.controller.XmlController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Lists the items of the news RSS feed and opens FragmentDetallsNoticia for the tapped one.
 */
public class FragmentListViewNoticia extends ListFragment {

	/**
	 * Stays visible from onCreateView until onPostExecute hides it.
	 */
	private ProgressBar spinner;
	/**
	 * The Application object shared by the screens; onPostExecute puts the parsed list in its
	 * shows field, so other code reads the same list the adapter displays.
	 */
	Global global;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ListFragment expects the layout to hold a ListView with the id android.R.id.list;
		// setListAdapter in onPostExecute fills that view.
		View view = inflater.inflate(R.layout.fragment_listview, null);

		spinner = (ProgressBar) view.findViewById(R.id.progressBar1);
		spinner.setVisibility(View.VISIBLE);
		// getActivity() is non-null here because onCreateView only runs while the fragment is
		// attached.
		global = (Global) getActivity().getApplication();

		Resources res = getActivity().getResources();

		String font = res.getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font);
		TextView txtTitle = (TextView)view.findViewById(R.id.fragment_listview_title);
		txtTitle.setTypeface(tf);
		txtTitle.setText(R.string.news);

		//amagamos el menu satelite de este fragment
		SatelliteMenu menu = (SatelliteMenu) view.findViewById(R.id.menu);
		menu.setVisibility(View.GONE);

		ImageView in = (ImageView) view.findViewById(R.id.arrowBack);
		in.setVisibility(View.GONE);

		// The task is started only after spinner and global are set, because its onPostExecute
		// uses both.
		new GetNoticies().execute(res.getString(R.string.urlNoticies));

		EasyTracker easyTracker = EasyTracker.getInstance(getActivity());
		// Configurar Google Analytics
		easyTracker.set("&cd", "Noticias");
		easyTracker.send(MapBuilder.createAppView().build());

		return view;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The adapter is built over global.shows, so each item is a SimpleContainerNoticia.
		SimpleContainerNoticia clickedDetail = (SimpleContainerNoticia) l.getItemAtPosition(position);

		FragmentDetallsNoticia myDetailFragment = new FragmentDetallsNoticia();
		Bundle bundle = new Bundle();
		// The detail screen builds its page from these four texts.
		bundle.putString("htmlNoticia", clickedDetail.getArticle());
		bundle.putString("urlImatge", clickedDetail.getImg());
		// The date is re-rendered as day/month/year; for example, a pubDate of 5 March 2014
		// becomes "05/03/2014".
		bundle.putString("data", new SimpleDateFormat("dd/MM/yyyy").format(clickedDetail.getData()));
		bundle.putString("titolNoticia", clickedDetail.getHeadline());
		myDetailFragment.setArguments(bundle);

		// The transaction adds no back-stack entry, so the fragment manager does not restore this
		// list when Back is pressed.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.activity_main_content_fragment, myDetailFragment);
		ft.commit();
	}

	/**
	 * Reads the RSS items (title, description, pubDate, enclosure) off the main thread and fills
	 * the list when done.
	 */
	private class GetNoticies extends AsyncTask<String, Void, ArrayList<SimpleContainerNoticia>> {

		@Override
		protected ArrayList<SimpleContainerNoticia> doInBackground(String... url) {
			// This list is returned even when a catch below fires, so the caller gets either the
			// items parsed so far or an empty list.
			ArrayList<SimpleContainerNoticia> noticies = new ArrayList<SimpleContainerNoticia>();
			// RSS dates such as "Wed, 05 Mar 2014 10:00:00 +0000"; Locale.US for the day and month
			// names.
			SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
			// The item being built; it is null outside an item element, and that decides which
			// closing tags are recorded.
			SimpleContainerNoticia sc = null;
			// Holds the latest TEXT event and is read at the next closing tag; for example,
			// <title>Gig</title> yields TEXT "Gig" and then END_TAG title.
			String text = null;

			try {
				XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
				// With namespaces on, getName gives the local part, so a prefixed tag such as
				// media:title also matches "title".
				factory.setNamespaceAware(true);
				XmlPullParser parser = factory.newPullParser();
				parser.setInput(new InputStreamReader(new XmlController().getUrlData(url[0])));

				int eventType = parser.getEventType();
				while (eventType != XmlPullParser.END_DOCUMENT) {
					// getName is null for TEXT events, which is why only the START_TAG and END_TAG
					// cases use tagname.
					String tagname = parser.getName();
					switch (eventType) {
					case XmlPullParser.START_TAG:
						if (tagname.equalsIgnoreCase("item")) {
							sc = new SimpleContainerNoticia();
						} else if (sc != null && tagname.equalsIgnoreCase("enclosure")) {
							// The image link is the enclosure's url attribute, looked up with no
							// namespace; enclosures outside an item are ignored.
							sc.setImg(parser.getAttributeValue(null, "url"));
						}
						break;

					case XmlPullParser.TEXT:
						// Whitespace between tags also arrives as TEXT, so text only matches an
						// element when it is read at that element's own closing tag.
						text = parser.getText();
						break;

					case XmlPullParser.END_TAG:
						// The channel's own title and description are outside any item.
						if (sc == null)
							break;
						if (tagname.equalsIgnoreCase("item")) {
							// An item is added only when its closing tag is reached, so an item
							// cut off by a truncated feed is dropped.
							noticies.add(sc);
							sc = null;
						} else if (tagname.equalsIgnoreCase("title")) {
							sc.setHeadline(text);
						} else if (tagname.equalsIgnoreCase("description")) {
							sc.setArticle(text);
						} else if (tagname.equalsIgnoreCase("pubDate")) {
							try {
								// If the date does not match the pattern, the item keeps no date
								// but is still added at its closing tag.
								sc.setData(formatter.parse(text));
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
						break;
					}
					// next() throws on malformed XML; the catches then end parsing and keep the
					// items already added.
					eventType = parser.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

			return noticies;
		}

		@Override
		protected void onPostExecute(ArrayList<SimpleContainerNoticia> result) {
			// The catch absorbs a detached fragment, where getActivity() is null.
			try {
				spinner.setVisibility(View.GONE);
				// Replaces the shared news list with this result.
				global.shows = result;
				SimpleContainerNoticiaAdapter adapter = new SimpleContainerNoticiaAdapter(getActivity(), global.shows);
				setListAdapter(adapter);
			} catch (Exception e) {
				System.out.println("Exception a Noticies");
			}
		}
	}
}
