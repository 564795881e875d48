/*
 * Checks subscriptions. The main activity loads the monthly and yearly prices into Global, and the
 * subscription screen shows them. Buying while billing answers unpaid only shows a toast. A paid
 * answer sets mSubscribed, refreshes the song adapter and finishes the screen, and reloading the
 * inventory sets the flag again. The billing flag is static, so it is reset after each test.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.widget.TextView;

import com.android.vending.billing.InAppBilling;
import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.adapters.SimpleContainerCansonsAdapter;
import com.lansazo.bustamante.beans.Canso;
import com.lansazo.bustamante.beans.Global;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SubscriptionTest extends AppTest {

	@After
	public void unpaid() {
		// The paid answer set below would otherwise stay on for later tests.
		InAppBilling.setSubscribed(false);
	}

	@Test
	public void pricesShownAndOnlyAPaidAnswerSubscribes() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Global g = (Global) main.getApplication();
		// Prices use a comma as decimal mark and a euro sign.
		assertEquals("0,99 €", g.preuMensual);
		assertEquals("9,99 €", g.preuAnual);
		assertFalse(g.mSubscribed);

		SubscriptionActivity a = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
		assertEquals("0,99 €", ((TextView) a.findViewById(R.id.preuMensual)).getText().toString());
		assertEquals("9,99 €", ((TextView) a.findViewById(R.id.preuAnual)).getText().toString());
		// Unpaid, the monthly button only shows a toast: no subscription, and the activity stays
		// open.
		a.findViewById(R.id.mensual).performClick();
		assertNotNull(ShadowToast.getTextOfLatestToast());
		assertFalse(g.mSubscribed);
		assertFalse(a.isFinishing());

		// A one-element array lets the anonymous observer record that the adapter was notified.
		boolean[] refreshed = { false };
		g.adapter = new SimpleContainerCansonsAdapter(a, new ArrayList<Canso>());
		g.adapter.registerDataSetObserver(new DataSetObserver() {
			@Override
			public void onChanged() {
				refreshed[0] = true;
			}
		});
		InAppBilling.setSubscribed(true);
		// With billing answering paid, the yearly button subscribes, notifies the application's
		// adapter and closes the screen.
		a.findViewById(R.id.anual).performClick();
		assertTrue(g.mSubscribed);
		assertTrue(refreshed[0]);
		assertTrue(a.isFinishing());

		// Clearing the flag by hand shows that cargaInventario reads the subscription back from
		// billing.
		g.mSubscribed = false;
		main.cargaInventario();
		assertTrue(g.mSubscribed);
	}
}
