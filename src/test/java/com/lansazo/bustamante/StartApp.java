/*
 * Starts the app the way its launcher would and reports the result. The launch intent is taken
 * from the package manager, and the named activity is built from that intent. After three seconds,
 * the visible texts of the window are printed depth first, along with any activity it started. The
 * decor view is then drawn into a PNG.
 */
package com.lansazo.bustamante;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): launches the manifest's launcher activity with the real Global, prints what
 * the home screen shows and writes target/app.png. Not a *Test, so `mvn test` leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		// The class is looked up by name from the launch intent, so whichever activity the
		// manifest marks as launcher is started.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Keeps calling waitFor with an always-true condition until three seconds have passed
		// before the screen is read.
		long until = System.currentTimeMillis() + 3000;
		while (System.currentTimeMillis() < until)
			waitFor(() -> true);

		View root = activity.getWindow().getDecorView();
		System.out.println("== home screen of " + activity.getClass().getSimpleName());
		print(root);
		// peek leaves the intent queued. It shows, for example, the registration screen started
		// over the home screen.
		Intent next = shadowOf(activity).peekNextStartedActivity();
		if (next != null)
			System.out.println("== started: " + next.getComponent().getShortClassName());

		// The bitmap takes the decor view's size, and createBitmap throws if that width or height
		// is zero. NATIVE graphics mode makes draw fill real pixels.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory. try-with-resources closes the stream even
		// if compress fails.
		try (FileOutputStream out = new FileOutputStream("target/app.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: target/app.png");
	}

	private static void print(View v) {
		// An invisible view ends the walk for its whole subtree, so hidden children are never
		// printed.
		if (v.getVisibility() != View.VISIBLE)
			return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
