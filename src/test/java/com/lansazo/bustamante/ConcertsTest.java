/*
 * Checks the concerts screen and its parser. The first test loads the feed from localhost:8089 and
 * expects three rows. It checks that the adapter's items are the same objects as those in
 * Global.eventos. It then taps row 1 and checks that FragmentDetallsConcert receives ticket 2's
 * shop URL and loads it in its WebView. The second test checks that XmlController.getXml gives
 * null for a feed with no shows and for one missing the first city.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.controller.XmlController;
import com.lansazo.bustamante.fragment.FragmentDetallsConcert;
import com.lansazo.bustamante.fragment.FragmentListView2;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConcertsTest extends AppTest {

	@Test
	public void concertsListAndTheTicketPage() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FragmentListView2 concerts = show(main, new FragmentListView2());
		waitFor(() -> concerts.getListAdapter() != null);
		assertEquals(3, concerts.getListAdapter().getCount());
		// assertSame shows that the adapter wraps the list kept in Global, not a copy of it.
		assertSame(((Global) main.getApplication()).eventos.get(2), concerts.getListAdapter().getItem(2));
		assertEquals("Spring Tour Sala Uno 5 Mar\u00e7", row(concerts, 0));
		assertEquals("Summer Festival Parque Tres 20 Juny", row(concerts, 2));

		concerts.getListView().performItemClick(null, 1, 1);
		// Runs the fragment transaction that the item click committed, so content(main) finds the
		// detail screen.
		shadowOf(Looper.getMainLooper()).idle();
		Fragment detail = content(main);
		assertTrue(detail instanceof FragmentDetallsConcert);
		// Row 1 is the second concert, so its ticket link carries ticket=2.
		assertEquals("http://localhost:8089/shop?ticket=2", detail.getArguments().getString("ticketUri"));
		assertEquals("http://localhost:8089/shop?ticket=2",
				shadowOf((WebView) detail.getView().findViewById(R.id.fragment_webview_webview)).getLastLoadedUrl());
	}

	@Test
	public void feedWithoutShowsOrWithoutTheFirstCityGivesNull() throws Exception {
		assertNull(new XmlController().getXml(feed("concerts-empty.xml")));
		assertNull(new XmlController().getXml(feed("concerts-nocity.xml")));
	}

	/** A feed of the web stand-in (stubs/web/data), which must be there: a missing one would give null too. */
	private static String feed(String name) throws Exception {
		String url = "http://localhost:8089/" + name;
		// Checking for HTTP 200 first means that a null from getXml is caused by the feed's
		// content, not by a missing file.
		assertEquals(url, 200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
		return url;
	}

	private static String row(FragmentListView2 list, int i) {
		View v = list.getListAdapter().getView(i, null, list.getListView());
		// The row text joins the city, show name, day and month views with single spaces, in that
		// order.
		return text(v, R.id.ciutat) + " " + text(v, R.id.nomActuacio) + " " + text(v, R.id.dataNot) + " "
				+ text(v, R.id.mesNot);
	}

	private static CharSequence text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText();
	}
}
