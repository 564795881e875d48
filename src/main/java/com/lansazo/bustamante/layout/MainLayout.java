package com.lansazo.bustamante.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Root of the main activity: child 0 is the side menu, child 1 the content. The menu starts
 * hidden; toggleMenu shows or hides it beside the content.
 */
public class MainLayout extends LinearLayout {

	private boolean menuShown = false;

	public MainLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Horizontal, so the menu sits beside the content rather than above it.
		setOrientation(HORIZONTAL);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Runs once the children exist; the menu starts hidden, matching menuShown false.
		getChildAt(0).setVisibility(View.GONE);
	}

	public void toggleMenu() {
		// The flag flips first and the visibility follows it, so isMenuShown reports the last
		// toggle.
		menuShown = !menuShown;
		getChildAt(0).setVisibility(menuShown ? View.VISIBLE : View.GONE);
	}

	public boolean isMenuShown() {
		return menuShown;
	}

}
