package X;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static void putEntry(Map map, Map.Entry entry) {
        map.put(entry.getKey(), entry.getValue());
    }

    public static Map copyOf(AbstractMap map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
