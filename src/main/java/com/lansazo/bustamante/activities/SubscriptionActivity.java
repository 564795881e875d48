/*
 * Offers the monthly and yearly subscriptions and shows the prices MainActivity stored in Global.
 * A tap starts a purchase of that product id through the billing helper. On success it marks
 * Global as subscribed, refreshes any list adapters held there, and closes the screen.
 */
package com.lansazo.bustamante.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.vending.billing.InAppBilling;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Global;

/**
 * Subscripcio premium: mensual o anual.
 */
public class SubscriptionActivity extends Activity {

	Global global;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subscription_layout);
		// The prices are read from Global as MainActivity.cargaInventario left them; this screen
		// does not query them itself.
		global = (Global) getApplication();

		String font = getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getAssets(), font);
		TextView txtTitle = (TextView) findViewById(R.id.txt_title);
		txtTitle.setTypeface(tf);

		((TextView) findViewById(R.id.preuMensual)).setText(global.preuMensual);
		((TextView) findViewById(R.id.preuAnual)).setText(global.preuAnual);

		findViewById(R.id.mensual).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				compra(MainActivity.SKU_MENSUAL);
			}
		});
		findViewById(R.id.anual).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				compra(MainActivity.SKU_ANUAL);
			}
		});

		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", "Subscription");
		easyTracker.send(MapBuilder.createAppView().build());
	}

	private void compra(String sku) {
		InAppBilling billing = new InAppBilling(this);
		// When purchase returns false, the subscribed flag and the lists are left unchanged and
		// the screen stays open.
		if (!billing.purchase(this, sku)) {
			Toast.makeText(this, "No s'ha completat la compra", Toast.LENGTH_SHORT).show();
			return;
		}
		// Set directly, so the rest of the app treats the user as subscribed at once, without
		// reloading the inventory.
		global.mSubscribed = true;
		// es refresquen les llistes compartides (candaus i estrelles)
		if (global.adapter != null) global.adapter.notifyDataSetChanged();
		if (global.videoAdapter != null) global.videoAdapter.notifyDataSetChanged();
		if (global.photoAdapter != null) global.photoAdapter.notifyDataSetChanged();
		finish();
	}
}
