/*
 * Checks the video screens through the videos menu. Row 0 opens the YouTube playlist, whose tap
 * starts the video activity with id, duration, title, description and date as extras. That
 * activity shows these and loads the watch URL. Row 1 opens the exclusive videos: a premium one
 * asks the user to subscribe, and a free one plays its file in a VideoView. Rows are compared by
 * the titles their views show.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.VideoView;

import com.lansazo.bustamante.activities.AnVideoView;
import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.activities.YoutubeActivity;
import com.lansazo.bustamante.fragment.FragmentListViewVideos;
import com.lansazo.bustamante.fragment.FragmentMediaYoutube;
import com.lansazo.bustamante.fragment.FragmentVideosExclusivos;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideosTest extends AppTest {

	@Test
	public void officialVideosListThePlaylistAndOpenTheVideo() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListFragment youtube = (ListFragment) tap(main, new FragmentListViewVideos(), 0);
		assertTrue(youtube instanceof FragmentMediaYoutube);
		waitFor(() -> youtube.getListAdapter() != null);
		// Titles are checked in the playlist's order.
		assertEquals("[Official Video One, Official Video Two, Live Session]", titles(youtube));

		youtube.getListView().performItemClick(null, 0, 0);
		Intent intent = started(main, YoutubeActivity.class);
		assertEquals("vid0000001", intent.getStringExtra("idVideo"));
		// durada is in seconds: 215 = 3 × 60 + 35, shown below as "3:35" after the date and two
		// spaces.
		assertEquals(215, intent.getIntExtra("durada", 0));
		assertEquals("Official Video One", intent.getStringExtra("titol"));
		assertEquals("The first official video.", intent.getStringExtra("descripcio"));
		// Day, month and year come as separate string extras.
		assertEquals("5/3/2014", intent.getStringExtra("d") + "/" + intent.getStringExtra("m") + "/" + intent.getStringExtra("a"));

		Activity video = Robolectric.buildActivity(YoutubeActivity.class, intent).setup().get();
		assertEquals("Official Video One", text(video, R.id.playlist_title));
		assertEquals("5/3/2014  3:35", text(video, R.id.playlist_date));
		assertEquals("The first official video.", text(video, R.id.playlist_desc));
		// The web view loads the YouTube watch URL built from the video id.
		assertEquals("http://www.youtube.com/watch?v=vid0000001",
				shadowOf((WebView) video.findViewById(R.id.webView1)).getLastLoadedUrl());
	}

	@Test
	public void exclusiveVideosPlayFreeOnesAndAskToSubscribeForPremium() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListFragment exclusive = (ListFragment) tap(main, new FragmentListViewVideos(), 1);
		assertTrue(exclusive instanceof FragmentVideosExclusivos);
		waitFor(() -> exclusive.getListAdapter() != null);
		// videos2 descending by "order": 3 (free), 2 (premium), 1 (free)
		assertEquals("[Exclusive Three, Exclusive Two, Exclusive One]", titles(exclusive));

		// Row 1 is the premium video and only leads to the subscription screen. Row 0 is free and
		// starts the player with its file URL.
		exclusive.getListView().performItemClick(null, 1, 1);
		started(main, SubscriptionActivity.class);
		exclusive.getListView().performItemClick(null, 0, 0);
		Intent intent = started(main, AnVideoView.class);
		assertEquals("http://localhost:8089/media/video3.mp4", intent.getStringExtra("videoURL"));

		VideoView player = (VideoView) Robolectric.buildActivity(AnVideoView.class, intent).setup().get()
				.findViewById(R.id.myvideoview);
		// The player must hold that URI and already be playing once set up.
		assertEquals("http://localhost:8089/media/video3.mp4", shadowOf(player).getVideoURIString());
		assertTrue(player.isPlaying());
	}

	/** Shows the videos menu and taps its row; answers the screen that opens. */
	private static Fragment tap(FragmentActivity main, ListFragment menu, int row) {
		// The row is passed as both position and id of the click. Idling the looper runs the
		// fragment change before the content is read.
		show(main, menu).getListView().performItemClick(null, row, row);
		shadowOf(Looper.getMainLooper()).idle();
		return content(main);
	}

	private static String titles(ListFragment list) {
		ListAdapter adapter = list.getListAdapter();
		StringBuilder s = new StringBuilder();
		// Builds "[a, b, c]", the same form Arrays.toString gives, from each fresh row's title
		// view.
		for (int i = 0; i < adapter.getCount(); i++)
			s.append(i == 0 ? "" : ", ").append(((TextView) adapter.getView(i, null, list.getListView())
					.findViewById(R.id.playlist_title)).getText());
		return "[" + s + "]";
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}
}
