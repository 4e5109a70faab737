package X;

import java.util.Iterator;

public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static long nextDuration(Iterator iterator) {
        return ((Number) iterator.next()).longValue();
    }

    public static void resetValue(LazyValue value) {
        value.reset();
    }
}
