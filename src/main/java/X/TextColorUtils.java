package X;

import android.text.Spannable;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class TextColorUtils {
    private TextColorUtils() {
    }

    /** An empty color list sized for the text's color spans. */
    public static AbstractCollection newColorList(Spannable text) {
        return new ArrayList(TextSpans.getColorSpans(text).length);
    }
}
