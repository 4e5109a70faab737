package X;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Read-only copies of field maps (which may hold nulls). */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map copyOf(AbstractMap map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
