/*
 * Drives MainActivity's menus. The first test checks that the side menu's labels equal the
 * menu_items array. For each row it opens the menu from the current screen's icon, taps the row,
 * and checks the new screen's class and that the menu has closed. It ends by showing that two taps
 * on the icon leave the menu closed. The second test taps each of the home satellite menu's items
 * 1 to 3 twice in quick succession and checks the screen that opens, going back home through menu
 * row 0 each time.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.ListFragment;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.fragment.FragmentExtres;
import com.lansazo.bustamante.fragment.FragmentListView2;
import com.lansazo.bustamante.fragment.FragmentListViewNoticia;
import com.lansazo.bustamante.fragment.FragmentListViewVideos;
import com.lansazo.bustamante.fragment.FragmentMain;
import com.lansazo.bustamante.fragment.FragmentMediaMusica;
import com.lansazo.bustamante.fragment.FragmentMediaPhotoTags;
import com.lansazo.bustamante.fragment.FragmentShop;
import com.lansazo.bustamante.fragment.FragmentSocial;
import com.lansazo.bustamante.fragment.FragmentVideos;
import com.lansazo.bustamante.layout.MainLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends AppTest {

	private MainActivity a;

	private Fragment content() throws Exception {
		// With the condition already true, this runs one idle pass so pending fragment
		// transactions finish before the lookup.
		waitFor(() -> true);
		return a.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_fragment);
	}

	@Test
	public void sideMenuOpensEachScreen() throws Exception {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainLayout layout = (MainLayout) a.findViewById(R.id.activity_main_layout);
		ListView menu = (ListView) a.findViewById(R.id.activity_main_menu_listview);
		String[] labels = new String[menu.getCount()];
		for (int i = 0; i < labels.length; i++)
			labels[i] = (String) menu.getItemAtPosition(i);
		assertArrayEquals(a.getResources().getStringArray(R.array.menu_items), labels);

		Class<?>[] screens = { FragmentMediaMusica.class, FragmentListView2.class, FragmentListViewNoticia.class,
				FragmentSocial.class, FragmentShop.class, FragmentVideos.class, FragmentMain.class };
		// Each row is paired with the screen at the same index, and row 0 comes last to return to
		// the home screen; for example, i=1 taps row 2 and expects FragmentListView2.
		int[] rows = { 1, 2, 3, 4, 5, 6, 0 };
		for (int i = 0; i < rows.length; i++) {
			// The icon is looked up on whichever screen is showing, so every screen reached here
			// must have icon_open_menu_main.
			content().getView().findViewById(R.id.icon_open_menu_main).performClick();
			assertTrue(layout.isMenuShown());
			menu.performItemClick(null, rows[i], rows[i]);
			assertEquals(screens[i], content().getClass());
			assertFalse(layout.isMenuShown());
		}
		// The first tap opens the menu and the second closes it, since each tap toggles
		// MainLayout.
		content().getView().findViewById(R.id.icon_open_menu_main).performClick();
		content().getView().findViewById(R.id.icon_open_menu_main).performClick();
		assertFalse(layout.isMenuShown());
	}

	@Test
	public void homeSatelliteMenuOpensPlayerVideosAndPhotoTags() throws Exception {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView menu = (ListView) a.findViewById(R.id.activity_main_menu_listview);
		Class<?>[] screens = { FragmentExtres.class, FragmentListViewVideos.class, FragmentMediaPhotoTags.class };
		for (int id = 1; id <= 3; id++) {
			// The menu's first child holds the items, and index id picks the item, so item id maps
			// to screens[id - 1].
			ViewGroup items = (ViewGroup) ((ViewGroup) content().getView().findViewById(R.id.menu)).getChildAt(0);
			// a quick second tap, before the first switch has run
			items.getChildAt(id).performClick();
			items.getChildAt(id).performClick();
			assertEquals(screens[id - 1], content().getClass());
			// the player's songs arrive before the home comes back
			waitFor(() -> ((ListFragment) content()).getListAdapter() != null);
			// Side-menu row 0 brings back the home screen, whose satellite menu the next pass
			// uses.
			menu.performItemClick(null, 0, 0);
		}
	}
}
