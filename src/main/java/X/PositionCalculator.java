package X;

import android.graphics.drawable.Drawable;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

/** Where a new drawable goes when no position is given: the center of the canvas. */
public final class PositionCalculator {
    public static final PositionCalculator INSTANCE = new PositionCalculator();

    private PositionCalculator() {
    }

    public DrawablePosition computePosition(Drawable drawable, InteractiveDrawableContainer container) {
        return new DrawablePosition(0.5f, 0.5f);
    }
}
