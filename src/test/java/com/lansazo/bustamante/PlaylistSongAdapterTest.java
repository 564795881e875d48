/*
 * Builds the playlist adapter over two songs and checks that each row shows the title and upload
 * date, with the date written as day, one-based month and year.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lansazo.bustamante.adapters.PlaylistSongAdapter;
import com.lansazo.bustamante.beans.PlaylistSong;

import java.util.ArrayList;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PlaylistSongAdapterTest extends AppTest {

	@Test
	public void rowsShowTitleAndUploadDate() {
		ArrayList<PlaylistSong> songs = new ArrayList<PlaylistSong>();
		// GregorianCalendar months count from zero, so (2014, 2, 5) is 5 March, shown as
		// "5/3/2014", and (2013, 11, 31) is 31 December, shown as "31/12/2013", with no zero
		// padding.
		songs.add(song("Morning Song", 2014, 2, 5));
		songs.add(song("Night Train", 2013, 11, 31));
		PlaylistSongAdapter adapter = new PlaylistSongAdapter(RuntimeEnvironment.getApplication(), songs);
		ListView list = new ListView(RuntimeEnvironment.getApplication());
		assertEquals(2, adapter.getCount());
		assertEquals("Morning Song 5/3/2014", row(adapter.getView(0, null, list)));
		assertEquals("Night Train 31/12/2013", row(adapter.getView(1, null, list)));
	}

	private static PlaylistSong song(String title, int year, int month, int day) {
		PlaylistSong s = new PlaylistSong();
		s.setTitle(title);
		s.setThumbnailHQ("http://localhost:8089/img/1.png");
		s.setUploaded(new GregorianCalendar(year, month, day).getTime());
		return s;
	}

	private static String row(View v) {
		// Joins the title and date texts with one space so a row is checked in one assertion.
		return ((TextView) v.findViewById(R.id.playlist_title)).getText() + " "
				+ ((TextView) v.findViewById(R.id.playlist_date)).getText();
	}
}
