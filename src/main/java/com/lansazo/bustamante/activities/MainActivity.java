/*
 * Hosts the sliding side menu and the content area where section fragments are swapped. onCreate
 * builds the menu from R.array.menu_items, loads the subscription state and prices into the shared
 * Global application object, and then adds FragmentMain. Each menu tap replaces the content
 * fragment and closes the menu if it is open. onResume puts the logged-in Parse user's name into
 * the header each time the activity comes back to the front, for example after RegisterActivity
 * finishes.
 */
package com.lansazo.bustamante.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.InAppBilling;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.fragment.FragmentListView2;
import com.lansazo.bustamante.fragment.FragmentListViewNoticia;
import com.lansazo.bustamante.fragment.FragmentMain;
import com.lansazo.bustamante.fragment.FragmentMediaMusica;
import com.lansazo.bustamante.fragment.FragmentShop;
import com.lansazo.bustamante.fragment.FragmentSocial;
import com.lansazo.bustamante.fragment.FragmentVideos;
import com.lansazo.bustamante.layout.MainLayout;
import com.parse.ParseUser;

/**
 * Activitat principal: menu lateral i contingut on es mostren els fragments.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * These product ids are used both here, to read prices, and in SubscriptionActivity, for
	 * purchases.
	 */
	public static final String SKU_MENSUAL = "mensual";
	public static final String SKU_ANUAL = "anual";

	MainLayout mainLayout;
	ListView lvMenu;
	Global global;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// El layout es posa abans del fragment: FragmentMain llegeix name_user i icon_user de l'activitat.
		setContentView(R.layout.activity_main);
		// The Application object is cast to Global, so Global must be the app's declared
		// application class. Its fields carry subscription state, prices and list adapters between
		// screens.
		global = (Global) getApplication();

		mainLayout = (MainLayout) findViewById(R.id.activity_main_layout);
		lvMenu = (ListView) findViewById(R.id.activity_main_menu_listview);
		String[] lvMenuItems = getResources().getStringArray(R.array.menu_items);
		lvMenu.setAdapter(new ArrayAdapter<String>(this, R.layout.list_single, lvMenuItems));
		lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onMenuItemClick(position);
			}
		});

		// Runs before any fragment is created, so Global's subscription flag and prices are filled
		// in first.
		cargaInventario();

		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(R.id.activity_main_content_fragment, new FragmentMain());
		ft.commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Al tornar del registre es mostra el nom de l'usuari
		ParseUser currentUser = ParseUser.getCurrentUser();
		if (currentUser != null) {
			// The lookup searches the whole activity view tree, including the views of the
			// attached content fragment.
			TextView userName = (TextView) findViewById(R.id.name_user);
			userName.setText(currentUser.getString("name"));
		}
	}

	/*
	 * Opcions del menu lateral, en l'ordre de R.array.menu_items
	 */
	private void onMenuItemClick(int position) {
		// Positions follow the order of R.array.menu_items. A position outside 0 to 6 leaves
		// fragment null.
		Fragment fragment = null;
		if (position == 0) {
			fragment = new FragmentMain();
		} else if (position == 1) {
			fragment = new FragmentMediaMusica();
		} else if (position == 2) {
			fragment = new FragmentListView2();
		} else if (position == 3) {
			fragment = new FragmentListViewNoticia();
		} else if (position == 4) {
			fragment = new FragmentSocial();
		} else if (position == 5) {
			fragment = new FragmentShop();
		} else if (position == 6) {
			fragment = new FragmentVideos();
		}
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.replace(R.id.activity_main_content_fragment, fragment);
		ft.commit();
		// The menu is closed only when it is shown, because toggleMenu flips its state and would
		// otherwise open it.
		if (mainLayout.isMenuShown()) {
			mainLayout.toggleMenu();
		}
	}

	/**
	 * The View parameter matches the android:onClick handler signature.
	 */
	public void toggleMenu(View v) {
		mainLayout.toggleMenu();
	}

	/*
	 * Estat de la subscripcio i preus
	 */
	public void cargaInventario() {
		// The results go into Global instead of staying here, so SubscriptionActivity can show the
		// prices and other screens can read mSubscribed.
		InAppBilling billing = new InAppBilling(this);
		global.mSubscribed = billing.isSubscribed();
		global.preuMensual = billing.getPrice(SKU_MENSUAL);
		global.preuAnual = billing.getPrice(SKU_ANUAL);
	}
}
