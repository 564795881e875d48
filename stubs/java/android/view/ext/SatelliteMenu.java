/*
 * Plain stand-in for SatelliteMenu of the android-satellite-menu library, which no registry
 * serves: a round main button in the bottom-left corner that opens and closes a row of item
 * buttons; tapping an item tells the listener its id.
 */
package android.view.ext;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class SatelliteMenu extends FrameLayout {

	public interface SateliteClickedListener {
		void eventOccured(int id);
	}

	private final LinearLayout row;
	private final List<View> itemViews = new ArrayList<View>();
	private SateliteClickedListener listener;
	private boolean expanded = false;

	public SatelliteMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		int size = (int) (48 * getResources().getDisplayMetrics().density);

		row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.LEFT));

		ShapeDrawable circle = new ShapeDrawable(new OvalShape());
		circle.getPaint().setColor(0xFFE65100);
		ImageView main = new ImageView(context);
		main.setBackgroundDrawable(circle);
		main.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (expanded)
					collapse();
				else
					expand();
			}
		});
		row.addView(main, new LinearLayout.LayoutParams(size, size));
	}

	public void addItems(List<SatelliteMenuItem> items) {
		int size = (int) (48 * getResources().getDisplayMetrics().density);
		for (final SatelliteMenuItem item : items) {
			ImageView v = new ImageView(getContext());
			v.setImageResource(item.drawableResource);
			v.setVisibility(expanded ? VISIBLE : GONE);
			v.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null)
						listener.eventOccured(item.id);
				}
			});
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.leftMargin = size / 4;
			row.addView(v, lp);
			itemViews.add(v);
		}
	}

	/**
	 * Shows every item at once with no animation, where the library's menu animates its items out
	 * along an arc.
	 */
	public void expand() {
		setItemsVisibility(VISIBLE);
		expanded = true;
	}

	private void collapse() {
		setItemsVisibility(GONE);
		expanded = false;
	}

	private void setItemsVisibility(int visibility) {
		for (View v : itemViews)
			v.setVisibility(visibility);
	}

	public void setOnItemClickedListener(SateliteClickedListener listener) {
		this.listener = listener;
	}

}
