/*
 * Builds the home screen and routes the user from it. If Parse has no current user, it starts
 * RegisterActivity. Otherwise it fills the user's name and Facebook profile picture, which live in
 * views of the hosting activity rather than of this fragment. A satellite menu with ids 1 to 3
 * leads to extras, videos and photo tags. Before each switch it refreshes the host through
 * MainActivity.cargaInventario, so this fragment works only inside MainActivity, and it reads the
 * Global application object.
 */
package com.lansazo.bustamante.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ext.SatelliteMenu;
import android.view.ext.SatelliteMenuItem;
import android.widget.TextView;

import com.facebook.widget.ProfilePictureView;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.RegisterActivity;
import com.lansazo.bustamante.beans.Global;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Menu principal de l'aplicacio
 */
public class FragmentMain extends Fragment {
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, null);
        ParseUser currentUser = ParseUser.getCurrentUser();

        // userName is looked up in the activity's view hierarchy, not in the inflated fragment
        // view, so the hosting activity's layout must contain it.
        TextView userName = (TextView) getActivity().findViewById(R.id.name_user);
        TextView textView = (TextView) view.findViewById(R.id.fragment_social_title);

        Resources res = getActivity().getResources();
        String font = res.getString(R.string.fontMenu);
        Typeface tf = Typeface.createFromAsset(res.getAssets(), font);
        textView.setTypeface(tf);

        EasyTracker tracker = EasyTracker.getInstance(getActivity());
        tracker.set("&cd", "Home");
        tracker.send(MapBuilder.createAppView().build());
        // The application object is cast to Global, so the app must be declared with that
        // application class.
        global = (Global) getActivity().getApplication();

        // Without a logged-in user the registration screen is started, but this method still goes
        // on to build and return the home view and its menu.
        if (currentUser == null) {
			/*
			 * Registration activity
			 */
            Intent intent = new Intent(getActivity(), RegisterActivity.class);
            startActivity(intent);
        } else {
            try {
                // A stored "profile" means a Facebook-linked user: the name is set and the picture
                // is loaded from the profile's "facebookId" entry. A missing key ends up in the
                // inner catch and is printed.
                if (currentUser.get("profile") != null) {
                    JSONObject userProfile = currentUser.getJSONObject("profile");
                    try {
                        if (currentUser.getObjectId() != null) {
                            String un = currentUser.getString("name");
                            userName.setText(un);
                        }

                        ProfilePictureView imageUser = (ProfilePictureView) getActivity().findViewById(R.id.icon_user);
                        imageUser.setProfileId(userProfile.get("facebookId").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (currentUser.getObjectId() != null) {
                    String un = currentUser.getString("name");
                    userName.setText(un);
                }
            }
            catch (Exception e){
            }
        }

        SatelliteMenu menu = (SatelliteMenu)view.findViewById(R.id.menu);
        List<SatelliteMenuItem> items = new ArrayList<SatelliteMenuItem>();
        // The ids given here (1 music, 2 videos, 3 photos) must match the branches in
        // eventOccured.
        items.add(new SatelliteMenuItem(1, R.drawable.home_music));
        items.add(new SatelliteMenuItem(2, R.drawable.home_videos));
        items.add(new SatelliteMenuItem(3, R.drawable.home_photos));
        menu.addItems(items);
        // The menu starts expanded, so its three items are visible as soon as the screen opens.
        menu.expand();
        menu.setOnItemClickedListener(new SatelliteMenu.SateliteClickedListener() {
            // A transaction is begun on each click, so every menu choice switches fragments.
            FragmentManager fm = getActivity().getSupportFragmentManager();
            // fragment is a field of the listener, so it keeps the last choice between clicks, and
            // only ids 1 to 3 assign it.
            Fragment fragment = null;

            @Override
            public void eventOccured(int id) {
                if (id == 1) {
                    fragment = new FragmentExtres();
                } else if (id == 2) {
                    fragment = new FragmentListViewVideos();
                } else if (id == 3) {
                    fragment = new FragmentMediaPhotoTags();
                }
                //refrescamos en cada cambio
                ((MainActivity)getActivity()).cargaInventario();
                // cargaInventario runs before the swap on every click, and the cast requires the
                // host activity to be MainActivity.
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.activity_main_content_fragment, fragment);
                ft.commit();
            }
        });

        return view;
    }



    /*
     * propiedades de global
     */
    Global global;
}
