package X;

import android.text.Spannable;

public final class TextSpans {
    private TextSpans() {
    }

    public static ColorSpan[] getColorSpans(Spannable text) {
        return text.getSpans(0, text.length(), ColorSpan.class);
    }
}
