package com.lansazo.bustamante.beans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lansazo.bustamante.R;

/**
 * Three dots of the playing row; while started the dots light up one after another, stopped
 * they all rest dimmed.
 */
public class DotsProgressBar extends View {

	private static final int DOTS = 3;
	private static final long STEP_MS = 300;

	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * -1 lights no dot. While started, the dots cycle through 0, 1, 2 and wrap.
	 */
	private int actiu = -1;
	private boolean animant = false;

	private Runnable pas = new Runnable() {
		@Override
		public void run() {
			// Advances every 300 ms: 0, 1, 2, 0. Starting from -1, the first step lights dot 0.
			actiu = (actiu + 1) % DOTS;
			invalidate();
			// Reposts itself, so it keeps running until stop() removes it.
			postDelayed(this, STEP_MS);
		}
	};

	public DotsProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(context.getResources().getColor(R.color.generallabelcolor2));
	}

	public void start() {
		// Rows call start() on every bind; only the first call posts the animation.
		if (!animant) {
			animant = true;
			post(pas);
		}
	}

	public void stop() {
		animant = false;
		removeCallbacks(pas);
		actiu = -1;
		invalidate();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Ends the repost loop when the row leaves the window.
		stop();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float ample = getWidth() / (float) DOTS;
		// The radius is a quarter of the smaller of slot width and height. For example, 90x20 px
		// gives slots of 30 and a radius of 5.
		float radi = Math.min(ample, getHeight()) / 4f;
		for (int i = 0; i < DOTS; i++) {
			// The lit dot is fully opaque; the others are drawn at 80 of 255.
			paint.setAlpha(i == actiu ? 255 : 80);
			canvas.drawCircle(ample * i + ample / 2f, getHeight() / 2f, radi, paint);
		}
	}

}
