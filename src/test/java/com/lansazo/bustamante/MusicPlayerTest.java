/*
 * Tests the player screen FragmentExtres against a five-song feed in which songs 1 and 3 (counting
 * from 0) are premium. The helpers build MainActivity, wait for Global's playAudioService, and
 * show the player. playing() waits until the service's foreground notification names a song. It
 * then checks Global's index and playing flag, and that only that row reports isReproduint. The
 * tests cover play, pause and resume; next, previous and completion skipping premium songs and
 * wrapping around; the subscription prompt; controls that do nothing; and recovery after a
 * playback error. Media timing comes from ShadowMediaPlayer, where the base class makes each song
 * 1000 ms long.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lansazo.bustamante.activities.MainActivity;
import com.lansazo.bustamante.activities.SubscriptionActivity;
import com.lansazo.bustamante.beans.Canso;
import com.lansazo.bustamante.beans.Global;
import com.lansazo.bustamante.fragment.FragmentExtres;
import com.lansazo.bustamante.fragment.FragmentMain;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowService;

public class MusicPlayerTest extends AppTest {

	private static final String[] TITLES = { "Morning Song", "Second Light", "Harbour Walk", "Night Train", "Last Dance" };
	private MainActivity a;
	private Global g;
	private FragmentExtres f;
	private ListView list;

	/** Shows the player screen, whose songs are still on their way. */
	private void showPlayer() throws Exception {
		a = Robolectric.buildActivity(MainActivity.class).setup().get();
		g = (Global) a.getApplication();
		// The service must exist before the screen is shown, because playing() inspects it through
		// its shadow.
		waitFor(() -> g.playAudioService != null);
		f = new FragmentExtres();
		a.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_content_fragment, f).commit();
		// Running the commit at once makes f.getView() usable right away, while the songs may
		// still be loading; the no-songs test relies on this.
		a.getSupportFragmentManager().executePendingTransactions();
	}

	private void openPlayer() throws Exception {
		showPlayer();
		waitFor(() -> f.getListAdapter() != null);
		list = f.getListView();
	}

	private View row(int i) {
		return f.getListAdapter().getView(i, null, list);
	}

	private static int icon(View row) {
		// getCreatedFromResId tells which drawable resource the icon was made from, such as the
		// lock or the star.
		return shadowOf(((ImageView) row.findViewById(R.id.premiumSong)).getDrawable()).getCreatedFromResId();
	}

	private void click(int button) {
		f.getView().findViewById(button).performClick();
	}

	/** Waits until the song at index is downloaded, playing and shown in the notification. */
	private void playing(int index) throws Exception {
		ShadowService service = shadowOf(g.playAudioService);
		// For index 2 the expected text is the araSona string, a space, and "Harbour Walk".
		String text = a.getString(R.string.araSona) + " " + TITLES[index];
		// Download and start are asynchronous, so this waits until the service is in the
		// foreground and its notification shows this song.
		waitFor(() -> !service.isForegroundStopped() && service.getLastForegroundNotification() != null
				&& text.equals(String.valueOf(service.getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT))));
		assertEquals(index, g.quinaEstaSonant);
		assertTrue(g.playingMusic);
		for (int i = 0; i < TITLES.length; i++)
			assertEquals(i == index, ((Canso) list.getItemAtPosition(i)).isReproduint());
	}

	private static void elapse(long ms) {
		// idleFor advances the main looper's clock so timed media events fire; a 1000 ms song
		// completes within 1500 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void listsSongsAndPlaysPausesResumesAFreeOne() throws Exception {
		openPlayer();
		assertEquals(5, list.getCount());
		for (int i = 0; i < 5; i++) {
			View r = row(i);
			// Track numbers are zero-padded to two digits, so i=0 shows "01".
			assertEquals("0" + (i + 1), ((TextView) r.findViewById(R.id.numeroCanso)).getText().toString());
			assertEquals(TITLES[i], ((TextView) r.findViewById(R.id.titolCanso)).getText().toString());
			boolean premium = i == 1 || i == 3;
			assertEquals(premium ? View.VISIBLE : View.GONE, r.findViewById(R.id.premiumSong).getVisibility());
			if (premium)
				assertEquals(R.drawable.icon_lock, icon(r));
		}

		list.performItemClick(null, 0, 0);
		playing(0);
		Notification n = shadowOf(g.playAudioService).getLastForegroundNotification();
		assertEquals(a.getString(R.string.grup), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));

		click(R.id.botoPlay);
		assertTrue(g.isPaused);
		assertTrue(shadowOf(g.playAudioService).isForegroundStopped());
		// Two seconds of pause is longer than the 1000 ms song, yet the index stays 0, showing
		// that a paused song does not complete.
		elapse(2000);
		assertEquals(0, g.quinaEstaSonant);
		click(R.id.botoPlay);
		assertFalse(g.isPaused);
		playing(0);
	}

	@Test
	public void nextPreviousAndCompletionSkipPremiumAndWrap() throws Exception {
		openPlayer();
		click(R.id.botoPlay);
		playing(0);
		// Starting at 0, next skips premium songs 1 and 3, giving 2, then 4, then wrapping to 0.
		int[] afterNext = { 2, 4, 0 };
		for (int i : afterNext) {
			click(R.id.botoNext);
			playing(i);
		}
		// Previous from 0 wraps to 4, then skips 3 to reach 2.
		click(R.id.botoPrevious);
		playing(4);
		click(R.id.botoPrevious);
		playing(2);
		// Each 1500 ms lets the current song complete and advance, from 2 to 4 and then wrapping
		// to 0.
		elapse(1500);
		playing(4);
		elapse(1500);
		playing(0);
	}

	@Test
	public void premiumSongAsksForSubscriptionUnlessSubscribed() throws Exception {
		openPlayer();
		// Tapping a premium row while unsubscribed starts SubscriptionActivity instead of playing.
		list.performItemClick(null, 1, 1);
		assertEquals(SubscriptionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertFalse(g.playingMusic);

		// Once subscribed, the row shows the star and premium songs are no longer skipped, so next
		// from 1 plays 2 and previous plays 1 again.
		g.mSubscribed = true;
		assertEquals(R.drawable.icon_star, icon(row(1)));
		list.performItemClick(null, 1, 1);
		playing(1);
		click(R.id.botoNext);
		playing(2);
		click(R.id.botoPrevious);
		playing(1);
	}

	@Test
	public void controlsPlayNothingBeforeTheSongsArriveOrWhenEverySongIsPremium() throws Exception {
		showPlayer();
		click(R.id.botoPlay);
		click(R.id.botoNext);
		click(R.id.botoPrevious);
		assertFalse(g.playingMusic);

		waitFor(() -> f.getListAdapter() != null);
		list = f.getListView();
		for (int i = 0; i < TITLES.length; i++)
			((Canso) list.getItemAtPosition(i)).setPremium(true);
		click(R.id.botoNext);
		click(R.id.botoPrevious);
		assertFalse(g.playingMusic);

		// a subscriber's song ends after the subscription has lapsed
		g.mSubscribed = true;
		list.performItemClick(null, 0, 0);
		playing(0);
		g.mSubscribed = false;
		// When the song ends after the subscription has lapsed, no playable song is found, so
		// playback stops and the service leaves the foreground.
		elapse(1500);
		assertFalse(g.playingMusic);
		assertTrue(shadowOf(g.playAudioService).isForegroundStopped());
	}

	@Test
	public void nextPlaysAfterAPlaybackError() throws Exception {
		ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
		// The error is due 500 ms into the 1000 ms song, so elapse(600) below triggers it.
		info.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		ShadowMediaPlayer.setMediaInfoProvider(ds -> info);
		// as on a device, a released player refuses further calls
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(InvalidStateBehavior.EMULATE));
		openPlayer();
		list.performItemClick(null, 0, 0);
		playing(0);
		elapse(600);
		// Next still starts song 2 after the error.
		click(R.id.botoNext);
		playing(2);
	}
}
