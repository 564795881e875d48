/*
 * Checks the news screen from list to article in Robolectric. The list fragment is shown in the
 * main activity, and its three rows must match the application's shows and their formatted title
 * and date. A tap on the first row must replace the content with the detail fragment. That
 * fragment's arguments carry the article's HTML, image URL, date and title, and its web view must
 * load that HTML inside a page that links the news stylesheet.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.fragment.FragmentDetallsNoticia;
import com.lansazo.bustamante.fragment.FragmentListViewNoticia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class NewsTest extends AppTest {

	@Test
	public void newsListAndTheStyledArticle() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FragmentListViewNoticia news = show(main, new FragmentListViewNoticia());
		// The adapter is only read once it is set, so the counts and rows below are checked after
		// the list has been filled.
		waitFor(() -> news.getListAdapter() != null);
		assertEquals(3, news.getListAdapter().getCount());
		// assertSame checks identity, not equality: the list's first item must be the very object
		// held first in the application's shows.
		assertSame(((Global) main.getApplication()).shows.get(0), news.getListAdapter().getItem(0));
		View row = news.getListAdapter().getView(0, null, news.getListView());
		assertEquals("New album announced", ((TextView) row.findViewById(R.id.title)).getText().toString());
		// The row shows the date with a written month, while the detail arguments carry the same
		// day as "05/03/2014".
		assertEquals("5 Mar\u00e7 2014", ((TextView) row.findViewById(R.id.dataNoticia)).getText().toString());

		// The tap goes through the list's item-click path with position 0 and id 0. Idling the
		// main looper then runs the pending fragment change before the content is read.
		news.getListView().performItemClick(null, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment detail = content(main);
		assertTrue(detail instanceof FragmentDetallsNoticia);
		Bundle args = detail.getArguments();
		assertEquals("<p>The third album is out in <b>February</b>.</p>", args.getString("htmlNoticia"));
		assertEquals("http://localhost:8089/img/1.png", args.getString("urlImatge"));
		assertEquals("05/03/2014", args.getString("data"));
		assertEquals("New album announced", args.getString("titolNoticia"));

		ShadowWebView.LoadDataWithBaseURL page = shadowOf(
				(WebView) detail.getView().findViewById(R.id.fragment_webview_webview)).getLastLoadDataWithBaseURL();
		// A base URL in the asset folder makes the relative href to stylesnews.css resolve to that
		// asset, which the last line opens and which throws if it is not there.
		assertEquals("file:///android_asset/.", page.baseUrl);
		assertTrue(page.data.contains("href=\"stylesnews.css\""));
		assertTrue(page.data.contains("<div id=\"content\"><p>The third album is out in <b>February</b>.</p></div>"));
		// the stylesheet the page links is an asset of the app
		main.getAssets().open("stylesnews.css").close();
	}
}
