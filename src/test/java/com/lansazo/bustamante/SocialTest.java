/*
 * Checks the social screens. The social fragment opens on the Facebook page, and its menu replaces
 * the content with other screens. Item 1 gives the Twitter list of four tweets, each row reading
 * text then author. Item 3 gives the Instagram grid of four photos, and tapping a cell opens that
 * photo's detail with its URL and caption. Menu taps go through the menu view's first child row,
 * and the looper is idled so each fragment change has run before the content is read.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.fragment.FragmentDetailInstagram;
import com.lansazo.bustamante.fragment.FragmentInstagram;
import com.lansazo.bustamante.fragment.FragmentSocial;
import com.lansazo.bustamante.fragment.FragmentTwitter;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SocialTest extends AppTest {

	@Test
	public void facebookPageAndItsMenuToTwitter() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The Facebook page loads the urlFacebook string resource.
		Fragment social = show(main, new FragmentSocial());
		assertEquals(main.getString(R.string.urlFacebook),
				shadowOf((WebView) social.getView().findViewById(R.id.fragment_webview_webview)).getLastLoadedUrl());

		ListFragment twitter = (ListFragment) menuItem(main, social, 1);
		assertTrue(twitter instanceof FragmentTwitter);
		// Tweets are checked only after the adapter is set.
		waitFor(() -> twitter.getListAdapter() != null);
		ListAdapter tweets = twitter.getListAdapter();
		assertEquals(4, tweets.getCount());
		// A row reads "text / author", with the author in capitals as shown.
		assertEquals("New video out today! / THE ARTIST", row(twitter, 0));
		// a retweet shows the retweeted tweet's author
		assertEquals("RT @friend: Great show yesterday / A FRIEND", row(twitter, 2));
	}

	@Test
	public void instagramGridOpensTheTappedPhoto() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Fragment instagram = menuItem(main, show(main, new FragmentSocial()), 3);
		assertTrue(instagram instanceof FragmentInstagram);
		GridView grid = (GridView) instagram.getView().findViewById(R.id.gridview);
		// The grid's adapter is set later, so the test waits for it before counting cells.
		waitFor(() -> grid.getAdapter() != null);
		assertEquals(4, grid.getAdapter().getCount());

		// Cell 1 is the second photo: its URL ends in 2.png and its caption "Backstage" becomes
		// the detail's title.
		grid.performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment detail = content(main);
		assertTrue(detail instanceof FragmentDetailInstagram);
		assertEquals("http://localhost:8089/img/2.png", detail.getArguments().getString("urlimg"));
		assertEquals("Backstage", ((TextView) detail.getView().findViewById(R.id.TitleFragment)).getText().toString());
	}

	/** Taps the satellite menu's item with that id (the stand-in's row: main button, then items 1-3). */
	private static Fragment menuItem(FragmentActivity main, Fragment screen, int id) {
		// The menu's first child is its row: child 0 is the main button and the items follow in
		// the order they were added. getChildAt(id) reaches the item with that id only while ids 1
		// to 3 are added in that order.
		ViewGroup row = (ViewGroup) ((ViewGroup) screen.getView().findViewById(R.id.menu)).getChildAt(0);
		// performClick calls the click listener even while the item is GONE, so the menu need not
		// be expanded first.
		row.getChildAt(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return content(main);
	}

	private static String row(ListFragment list, int i) {
		// Builds a fresh row view and joins its text and author with " / ".
		View v = list.getListAdapter().getView(i, null, list.getListView());
		return ((TextView) v.findViewById(R.id.tweet_text)).getText() + " / "
				+ ((TextView) v.findViewById(R.id.tweet_autor)).getText();
	}
}
