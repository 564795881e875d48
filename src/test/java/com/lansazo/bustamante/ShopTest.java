/*
 * Shows the shop fragment in the main activity and checks that its web view last loaded the URL
 * held in the urlBotiga string resource.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.fragment.FragmentShop;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopTest extends AppTest {

	@Test
	public void shopPageLoads() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// show is a static member reached through VideosTest.
		FragmentShop shop = VideosTest.show(main, new FragmentShop());
		assertEquals(main.getString(R.string.urlBotiga),
				shadowOf((WebView) shop.getView().findViewById(R.id.fragment_webview_webview)).getLastLoadedUrl());
	}
}
