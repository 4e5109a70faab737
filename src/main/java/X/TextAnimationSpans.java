package X;

import android.text.Spannable;

public final class TextAnimationSpans {
    private TextAnimationSpans() {
    }

    public static TextAnimationSpan find(Spannable text) {
        TextAnimationSpan[] spans = text.getSpans(0, text.length(), TextAnimationSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
