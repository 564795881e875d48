/*
 * Checks the albums screen. The test puts FragmentMediaMusica in the main content area and waits
 * for its adapter. It then checks each row's name and year, which are listed newest first. Finally
 * it taps the second row, confirms the dialog and checks that an ACTION_VIEW intent opens the shop
 * page for album 2.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.fragment.FragmentMediaMusica;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class AlbumsTest extends AppTest {

	@Test
	public void listsAlbumsAndOpensTheTappedOne() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		FragmentMediaMusica f = new FragmentMediaMusica();
		a.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_content_fragment, f).commit();
		// Pumps the main looper until the background load has set the adapter.
		waitFor(() -> f.getListAdapter() != null);
		ListView list = f.getListView();
		String[][] rows = { { "Third Album", "2014" }, { "Second Album", "2012" }, { "First Album", "2010" } };
		assertEquals(rows.length, list.getCount());
		for (int i = 0; i < rows.length; i++) {
			View r = f.getListAdapter().getView(i, null, list);
			assertEquals(rows[i][0], ((TextView) r.findViewById(R.id.album_nom)).getText().toString());
			assertEquals(rows[i][1], ((TextView) r.findViewById(R.id.album_any)).getText().toString());
		}

		// Clears the intents started during setup, so the next one read is the intent caused by
		// the tap.
		shadowOf(a).clearNextStartedActivities();
		list.performItemClick(null, 1, 1);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Because the condition is already true, this only runs one idle pass, which lets the work
		// posted by the button click finish.
		waitFor(() -> true);
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost:8089/shop?album=2", view.getDataString());
	}
}
