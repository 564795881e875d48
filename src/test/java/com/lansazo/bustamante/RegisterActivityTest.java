/*
 * Checks registration against the Parse backend. A sign-up with all three fields finishes the
 * activity and leaves a current user with the typed name and email. After logOut, a log-in with
 * only email and password brings back the stored name. Empty fields give the "empty" toast and no
 * user. A wrong password gives the server's message and keeps the activity open.
 */
package com.lansazo.bustamante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lansazo.bustamante.activities.RegisterActivity;
import com.parse.ParseUser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class RegisterActivityTest extends AppTest {

	/**
	 * nanoTime makes a new address for each test instance, so each sign-up uses an account not
	 * created before.
	 */
	private final String email = "reg" + System.nanoTime() + "@example.com";

	private static RegisterActivity fill(String name, String mail, String password) {
		// Each call builds a new activity and types the three fields; log-in calls leave the name
		// empty.
		RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		((EditText) a.findViewById(R.id.user_name)).setText(name);
		((EditText) a.findViewById(R.id.user_email)).setText(mail);
		((EditText) a.findViewById(R.id.user_password)).setText(password);
		return a;
	}

	@Test
	public void signsUpThenLogsIn() throws Exception {
		RegisterActivity a = fill("Joan", email, "secret");
		// The sign-up button's result is awaited by waiting until the activity finishes.
		a.findViewById(R.id.iniciaButton).performClick();
		waitFor(a::isFinishing);
		assertEquals("Joan", ParseUser.getCurrentUser().getString("name"));
		assertEquals(email, ParseUser.getCurrentUser().getEmail());

		ParseUser.logOut();
		// The log-in succeeds with an empty name field, so the name checked below comes from the
		// stored account.
		RegisterActivity b = fill("", email, "secret");
		b.findViewById(R.id.login_do_login).performClick();
		waitFor(b::isFinishing);
		assertEquals("Joan", ParseUser.getCurrentUser().getString("name"));
	}

	@Test
	public void refusesEmptyFieldsAndWrongPassword() throws Exception {
		String empty = RuntimeEnvironment.getApplication().getString(R.string.empty);
		// An empty name refuses sign-up with the R.string.empty toast.
		RegisterActivity a = fill("", email, "secret");
		a.findViewById(R.id.iniciaButton).performClick();
		assertEquals(empty, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// The log-in button refuses an empty password with the same toast. The reset before it
		// ensures the toast read here is a new one.
		a = fill("Joan", email, "");
		a.findViewById(R.id.login_do_login).performClick();
		assertEquals(empty, ShadowToast.getTextOfLatestToast());
		waitFor(() -> true);
		assertNull(ParseUser.getCurrentUser());
		assertFalse(a.isFinishing());

		a = fill("Joan", email, "secret");
		a.findViewById(R.id.iniciaButton).performClick();
		waitFor(a::isFinishing);
		ParseUser.logOut();
		RegisterActivity b = fill("", email, "wrong");
		b.findViewById(R.id.login_do_login).performClick();
		// Waits for a toast other than the empty-field one, which here is the server's answer to
		// the wrong password.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null && !empty.equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("Invalid username/password.", ShadowToast.getTextOfLatestToast());
		assertFalse(b.isFinishing());
		assertNull(ParseUser.getCurrentUser());
	}
}
