package X;

import android.content.SharedPreferences;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static boolean booleanValue(LazyValue value) {
        return Boolean.TRUE.equals(value.getValue());
    }

    public static long getLong(SharedPreferences preferences, String key) {
        return preferences.getLong(key, 0L);
    }

    public static ToastBuilder newToastBuilder() {
        return new ToastBuilder();
    }

    /** A change between two known, different states is animated; the first state is not. */
    public static boolean shouldAnimate(int flags, Object previous, Object next) {
        return previous != null && previous != next;
    }
}
