package X;

import android.content.Context;
import android.util.TypedValue;

/** Theme look-ups. */
public final class ThemeResources {
    private ThemeResources() {
    }

    /** The resource the theme gives for {@code attr}, or {@code fallback} when the theme sets none. */
    public static int resolveResourceId(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return fallback;
    }
}
