package com.lansazo.bustamante;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.parse.ParseTestHelper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Base of the tests: the real Global starts per test against the Parse server and the web stand-in
 * (stubs/start); the host's part is the media info for Robolectric's media player.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	@Before
	public void host() {
		// Every source reports a 1000 ms duration and no preparation delay, so a song ends after
		// one simulated second.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@After
	public void stopParse() {
		// Resets Parse between tests so no state carries over.
		ParseTestHelper.reset();
	}

	/** Pumps the main looper until the condition holds; fails after 20 seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// A wall-clock deadline: 20000 ms is 20 s.
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("timed out waiting");
			// Runs tasks posted to the main thread, such as AsyncTask results; the sleep lets
			// background threads advance.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// One more idle runs whatever was posted meanwhile, so waitFor(() -> true) is a plain
		// idle.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Shows the fragment as the app's screens do (MainActivity's content). */
	static <F extends Fragment> F show(FragmentActivity main, F fragment) {
		main.getSupportFragmentManager().beginTransaction()
				.replace(R.id.activity_main_content_fragment, fragment).commit();
		shadowOf(Looper.getMainLooper()).idle();
		return fragment;
	}

	static Fragment content(FragmentActivity main) {
		// The fragment now filling MainActivity's content area.
		return main.getSupportFragmentManager().findFragmentById(R.id.activity_main_content_fragment);
	}

	/** Waits for the next activity of that class to start (skipping others, such as the register screen). */
	static Intent started(Activity a, Class<?> c) throws Exception {
		AtomicReference<Intent> found = new AtomicReference<>();
		waitFor(() -> {
			// Drains started activities until a match; the ones skipped on the way are consumed.
			for (Intent i; found.get() == null && (i = shadowOf(a).getNextStartedActivity()) != null; )
				if (i.getComponent().getClassName().equals(c.getName()))
					found.set(i);
			return found.get() != null;
		});
		return found.get();
	}
}
