package X;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class TextColors {
    private TextColors() {
    }

    /** The text's foreground colors as hex strings, in span order. */
    public static AbstractCollection<String> fromSpannable(Spannable text) {
        ArrayList<String> colors = new ArrayList<>();
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            colors.add(ColorFormat.toHex(span.getForegroundColor()));
        }
        return colors;
    }
}
