/*
 * Logs the user in or signs them up with Parse, using the email address as the username. Both
 * buttons read the fields, reject empty input with a toast, and then call Parse in the background.
 * Both callbacks go to resultat, which closes the screen on success so the screen underneath
 * resumes. On failure it shows Parse's error message and stays open.
 */
package com.lansazo.bustamante.activities;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.lansazo.bustamante.R;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseUser;
import com.parse.SignUpCallback;

/**
 * Login i registre d'usuaris a Parse (username = email).
 */
public class RegisterActivity extends Activity {

	EditText userName;
	EditText userEmail;
	EditText userPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		String font = getResources().getString(R.string.fontMenu);
		Typeface tf = Typeface.createFromAsset(getAssets(), font);
		TextView txtTitle = (TextView) findViewById(R.id.txt_title);
		txtTitle.setTypeface(tf);

		userName = (EditText) findViewById(R.id.user_name);
		userEmail = (EditText) findViewById(R.id.user_email);
		userPassword = (EditText) findViewById(R.id.user_password);

		findViewById(R.id.login_do_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				login();
			}
		});
		findViewById(R.id.iniciaButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				registre();
			}
		});

		EasyTracker easyTracker = EasyTracker.getInstance(this);
		easyTracker.set("&cd", "Register");
		easyTracker.send(MapBuilder.createAppView().build());
	}

	private void login() {
		// The email is trimmed but the password is not, so leading or trailing spaces count as
		// part of a password.
		String email = userEmail.getText().toString().trim();
		String password = userPassword.getText().toString();
		if (email.length() == 0 || password.length() == 0) {
			Toast.makeText(this, R.string.empty, Toast.LENGTH_SHORT).show();
			return;
		}
		// The email is passed as the username, which matches how registre creates accounts.
		ParseUser.logInInBackground(email, password, new LogInCallback() {
			@Override
			public void done(ParseUser user, ParseException e) {
				resultat(e);
			}
		});
	}

	private void registre() {
		String name = userName.getText().toString().trim();
		String email = userEmail.getText().toString().trim();
		String password = userPassword.getText().toString();
		// Sign-up requires all three fields, while login needs only email and password.
		if (name.length() == 0 || email.length() == 0 || password.length() == 0) {
			Toast.makeText(this, R.string.empty, Toast.LENGTH_SHORT).show();
			return;
		}
		ParseUser user = new ParseUser();
		// Username and email are both set to the address, which is why login can send the email
		// field as the username.
		user.setUsername(email);
		user.setEmail(email);
		user.setPassword(password);
		// The display name is stored in a custom "name" column, which MainActivity.onResume reads
		// back for the header.
		user.put("name", name);
		user.signUpInBackground(new SignUpCallback() {
			@Override
			public void done(ParseException e) {
				resultat(e);
			}
		});
	}

	/**
	 * Both callbacks share this method: a null exception means success, and any other value has
	 * its message shown as a long toast.
	 */
	private void resultat(ParseException e) {
		if (e == null) {
			finish();
		} else {
			Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
}
