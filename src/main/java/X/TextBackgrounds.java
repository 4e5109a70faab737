package X;

import android.text.Spannable;

public final class TextBackgrounds {
    private TextBackgrounds() {
    }

    public static TextBackgroundMode getMode(Spannable text) {
        TextBackgroundMode[] modes = text.getSpans(0, text.length(), TextBackgroundMode.class);
        return modes.length > 0 ? modes[0] : TextBackgroundMode.NONE;
    }
}
