package X;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** A drawable drawn through another one it wraps. */
public class WrappedDrawable extends DrawableWrapper {
    public WrappedDrawable(Drawable inner) {
        super(inner);
    }

    public Drawable getInnerDrawable() {
        return getDrawable();
    }
}
