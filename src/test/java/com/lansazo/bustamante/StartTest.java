package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.RegisterActivity;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.fragment.FragmentMain;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

	@Test
	public void opensHomeAndAsksForRegistrationWithoutUser() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		Global g = (Global) a.getApplication();
		waitFor(() -> g.playAudioService != null && ParseInstallation.getCurrentInstallation().getObjectId() != null);
		assertTrue(ImageLoader.getInstance().isInited());
		assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_fragment) instanceof FragmentMain);
		assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeShowsTheLoggedInUsersName() throws Exception {
		ParseUser u = new ParseUser();
		u.setUsername("start" + System.nanoTime() + "@example.com");
		u.setPassword("secret");
		u.put("name", "Anna Start");
		boolean[] done = { false };
		u.signUpInBackground(e -> done[0] = e == null);
		waitFor(() -> done[0]);
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Anna Start", ((TextView) a.findViewById(R.id.name_user)).getText().toString());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
