/*
 * Extends SeekBar so that an extra tick-mark drawable, held by a SeekBarHelper configured from the
 * XML attributes, follows the bar's drawable state and is drawn with the bar.
 */
package app.paste;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.raltetra.app.R;

public final class TintedSeekBar extends SeekBar {

	public final SeekBarHelper helper;

	public TintedSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs, R.attr.seekBarStyle);
		Tinter.checkTheme(this, getContext());
		helper = new SeekBarHelper(this);
		helper.loadFromAttributes(attrs, R.attr.seekBarStyle);
	}

	@Override
	public final void drawableStateChanged() {
		super.drawableStateChanged();
		SeekBarHelper ah = helper;
		Drawable drawable = ah.tickMark;
		if (drawable != null && drawable.isStateful()) {
			// setState returns true only when the drawable's appearance changed, so the view is
			// invalidated just in that case.
			if (drawable.setState(ah.view.getDrawableState())) {
				ah.view.invalidateDrawable(drawable);
			}
		}
	}

	@Override
	public final void jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState();
		Drawable drawable = helper.tickMark;
		if (drawable != null) {
			drawable.jumpToCurrentState();
		}
	}

	@Override
	public final synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Tick marks are painted after super.onDraw, so they land over what the bar itself drew.
		helper.drawTickMarks(canvas);
	}

}
