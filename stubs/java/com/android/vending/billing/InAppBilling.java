/*
 * Plain stand-in for Google Play in-app billing, which no registry serves: it gives the prices
 * of the monthly and annual subscriptions and answers unpaid; a purchase is refused. Only a
 * test's own call to setSubscribed changes the answer.
 */
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;

public class InAppBilling {

	private static boolean subscribed = false;

	public InAppBilling(Context c) {
	}

	public boolean isSubscribed() {
		return subscribed;
	}

	public String getPrice(String sku) {
		if ("mensual".equals(sku))
			return "0,99 €";
		if ("anual".equals(sku))
			return "9,99 €";
		return null;
	}

	public boolean purchase(Activity a, String sku) {
		return isSubscribed();
	}

	public static void setSubscribed(boolean paid) {
		subscribed = paid;
	}

}
