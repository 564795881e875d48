/*
 * Checks the photo screens. The tag list shows only visible tags, in order, with a lock on premium
 * ones. A premium tag asks the user to subscribe, while a free tag opens a grid of its photos. A
 * fragment built for one tag opens the gallery directly, but not once the user has gone back
 * before the photos arrive. The untagged photo list opens the tapped photo, and back from it opens
 * the gallery of the whole list. Photo URLs are compared by their sorted file names, so fetch
 * order does not matter.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.lansazo.bustamante.activities.ImageGalleryActivity;
import com.lansazo.bustamante.activities.ImageGridActivity;
import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.beans.Opcio;
import com.lansazo.bustamante.beans.ParsePhoto;
import com.lansazo.bustamante.fragment.FragmentDetailFoto;
import com.lansazo.bustamante.fragment.FragmentMediaPhoto;
import com.lansazo.bustamante.fragment.FragmentMediaPhotoTags;
import com.lansazo.bustamante.fragment.FragmentVideos;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PhotosTest extends AppTest {

	@Test
	public void photoTagsOpenTheirPhotosInAGridAndPremiumAsksToSubscribe() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FragmentMediaPhotoTags tags = new FragmentMediaPhotoTags();
		// shown late: the tags are still fetched for the screen once it shows
		long later = System.currentTimeMillis() + 2000;
		// Holds the test for two seconds of wall-clock time, now plus 2000 ms, while the fragment
		// exists but is not attached.
		waitFor(() -> System.currentTimeMillis() > later);
		show(main, tags);
		waitFor(() -> tags.getListAdapter() != null);
		ListAdapter adapter = tags.getListAdapter();
		// visible tags in tagOrder; "hidden" is not visible
		assertEquals(3, adapter.getCount());
		// The three tags are joined with spaces so their order, "live", "studio", "tour", is
		// checked in one assertion.
		assertEquals("live studio tour", ((Opcio) adapter.getItem(0)).getTag() + " "
				+ ((Opcio) adapter.getItem(1)).getTag() + " " + ((Opcio) adapter.getItem(2)).getTag());
		// The free tag at row 0 hides its premium icon with GONE. The premium tag at row 1 shows
		// it, drawn from the icon_lock resource.
		assertEquals(View.GONE, premiumIcon(tags, 0).getVisibility());
		ImageView lock = premiumIcon(tags, 1);
		assertEquals(View.VISIBLE, lock.getVisibility());
		assertEquals(R.drawable.icon_lock, shadowOf(lock.getDrawable()).getCreatedFromResId());

		// The premium row only leads to the subscription screen. The free row at 0 then opens the
		// grid with that tag's three image URLs in the IMAGES extra.
		tags.getListView().performItemClick(null, 1, 1);
		started(main, SubscriptionActivity.class);

		tags.getListView().performItemClick(null, 0, 0);
		Intent grid = started(main, ImageGridActivity.class);
		assertEquals("[live1.png, live2.png, live3.png]", names(grid.getStringArrayExtra("IMAGES")));
		// The grid activity built from that same intent must hold one cell per URL.
		AdapterView<?> cells = (AdapterView<?>) Robolectric.buildActivity(ImageGridActivity.class, grid).setup().get()
				.findViewById(R.id.gridview);
		assertEquals(3, cells.getAdapter().getCount());
	}

	@Test
	public void photosOfATagOpenInTheGallery() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Built with a tag, the fragment opens the gallery for that tag's two photos with no list
		// in between.
		show(main, new FragmentMediaPhoto("tour"));
		Intent gallery = started(main, ImageGalleryActivity.class);
		assertEquals("[tour1.png, tour2.png]", names(gallery.getStringArrayExtra("IMAGES")));
		AdapterView<?> images = (AdapterView<?>) Robolectric.buildActivity(ImageGalleryActivity.class, gallery).setup()
				.get().findViewById(R.id.gallery);
		assertEquals(2, images.getAdapter().getCount());

		// left for the tags before its photos arrive: no gallery opens
		FragmentMediaPhoto left = new FragmentMediaPhoto("tour");
		// Executing the pending transaction attaches the fragment at once, so getView() is set
		// before the back arrow is clicked.
		main.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_content_fragment, left).commit();
		main.getSupportFragmentManager().executePendingTransactions();
		left.getView().findViewById(R.id.arrowBack).performClick();
		main.getSupportFragmentManager().executePendingTransactions();
		// The back arrow leaves the tags fragment as the content.
		FragmentMediaPhotoTags tags = (FragmentMediaPhotoTags) content(main);
		waitFor(() -> tags.getListAdapter() != null);
		// One more second after the tags are listed leaves time for a late photo answer to arrive.
		// Then every started intent is taken from the queue in turn, and none may name the
		// gallery.
		long later = System.currentTimeMillis() + 1000;
		waitFor(() -> System.currentTimeMillis() > later);
		for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
			assertNotEquals(ImageGalleryActivity.class.getName(), i.getComponent().getClassName());
	}

	@Test
	public void photoListOpensTheTappedPhotoAndBackTheGallery() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FragmentVideos photos = show(main, new FragmentVideos());
		waitFor(() -> photos.getListAdapter() != null);
		// the photos without a tag
		ListAdapter adapter = photos.getListAdapter();
		// Collects each item's image URL in list order, so urls[1] is the row tapped below.
		String[] urls = new String[adapter.getCount()];
		for (int i = 0; i < urls.length; i++)
			urls[i] = ((ParsePhoto) adapter.getItem(i)).getImg_url();
		assertEquals("[untagged1.png, untagged2.png]", names(urls));

		photos.getListView().performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		Fragment detail = content(main);
		assertTrue(detail instanceof FragmentDetailFoto);
		// The detail fragment receives the tapped photo's URL under "urlimg".
		assertEquals(urls[1], detail.getArguments().getString("urlimg"));

		// back opens the gallery of the list's photos
		detail.getView().findViewById(R.id.botoLateral).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Comparing sorted names means the gallery must hold the same photos as the list, in any
		// order.
		assertEquals(names(urls), names(started(main, ImageGalleryActivity.class).getStringArrayExtra("IMAGES")));
	}

	private static ImageView premiumIcon(FragmentMediaPhotoTags tags, int row) {
		// Builds a fresh row view, with no view to recycle, and finds its premium image.
		return (ImageView) tags.getListAdapter().getView(row, null, tags.getListView()).findViewById(R.id.premium);
	}

	/** The seeded file names of Parse file URLs ("http://.../files/app/<hash>_live1.png"), sorted. */
	private static String names(String[] urls) {
		String[] names = new String[urls.length];
		for (int i = 0; i < urls.length; i++)
			names[i] = urls[i].substring(urls[i].lastIndexOf('_') + 1);
		// Sorting before Arrays.toString gives a fixed text such as "[live1.png, live2.png,
		// live3.png]".
		Arrays.sort(names);
		return Arrays.toString(names);
	}
}
