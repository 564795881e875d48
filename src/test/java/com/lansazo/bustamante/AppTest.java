package com.lansazo.bustamante;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.parse.ParseTestHelper;

import java.util.concurrent.Callable;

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
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	@After
	public void stopParse() {
		ParseTestHelper.reset();
	}

	/** Pumps the main looper until the condition holds; fails after 20 seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long deadline = System.currentTimeMillis() + 20000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > deadline)
				throw new AssertionError("timed out waiting");
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
