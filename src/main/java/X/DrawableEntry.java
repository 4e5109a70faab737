package X;

import android.graphics.drawable.Drawable;

/** A drawable on the canvas with how it got there and where it sits. */
public final class DrawableEntry implements DrawableRecord, PositionedDrawable {
    public final Drawable drawable;
    public final DrawableOrigin origin;
    public final DrawableTransform transform;

    public DrawableEntry(Drawable drawable, DrawableOrigin origin, DrawableTransform transform) {
        this.drawable = drawable;
        this.origin = origin;
        this.transform = transform;
    }
}
