/*
 * Checks the main activity's start-up. The test waits until the application has its audio service
 * and a saved Parse installation, the image loader is set up and the home fragment fills the
 * content. With no user, the registration screen starts first. A second test registers through
 * that screen, then brings the main activity back to check that the home shows the typed name.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.RegisterActivity;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.fragment.FragmentMain;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.parse.ParseInstallation;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends AppTest {

	@Test
	public void opensHomeAndAsksForRegistrationWithoutUser() throws Exception {
		MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
		Global g = (Global) a.getApplication();
		// The installation's object id is only set once it has been saved, so this waits for that
		// and for the audio service together.
		waitFor(() -> g.playAudioService != null && ParseInstallation.getCurrentInstallation().getObjectId() != null);
		assertTrue(ImageLoader.getInstance().isInited());
		assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_fragment) instanceof FragmentMain);
		// With no current user, the first activity started is RegisterActivity.
		assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void homeShowsTheNameTypedAtRegistration() throws Exception {
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		// The registration intent started by main is reused to build RegisterActivity, and main is
		// paused and stopped as if covered by it.
		Intent register = started(main.get(), RegisterActivity.class);
		main.pause().stop();
		RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
		((EditText) r.findViewById(R.id.user_name)).setText("Anna Start");
		((EditText) r.findViewById(R.id.user_email)).setText("start" + System.nanoTime() + "@example.com");
		((EditText) r.findViewById(R.id.user_password)).setText("secret");
		r.findViewById(R.id.iniciaButton).performClick();
		waitFor(r::isFinishing);
		// restart, start and resume bring main back to the front, where the home shows the
		// registered name.
		main.restart().start().resume();
		assertEquals("Anna Start", ((TextView) main.get().findViewById(R.id.name_user)).getText().toString());
	}
}
