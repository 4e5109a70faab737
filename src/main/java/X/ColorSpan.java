package X;

import android.text.style.ForegroundColorSpan;

/** A text color chosen in the text editor. */
public final class ColorSpan extends ForegroundColorSpan {
    public ColorSpan(int color) {
        super(color);
    }

    public int getColor() {
        return getForegroundColor();
    }
}
