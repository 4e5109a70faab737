package X;

import android.graphics.drawable.Drawable;

/** A sticker shown over part of the clip; a bound of -1 is unset. */
public class TimedDrawable extends WrappedDrawable {
    public final String id;
    public final Drawable innerDrawable;
    public final DrawableSpec spec;
    public boolean pinned;
    public int startMs = -1;
    public int endMs = -1;

    public TimedDrawable(String id, Drawable innerDrawable, DrawableSpec spec) {
        super(innerDrawable);
        this.id = id;
        this.innerDrawable = innerDrawable;
        this.spec = spec;
    }

    public void setTimeRange(int startMs, int endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
