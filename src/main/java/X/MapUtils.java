package X;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    public static void putEntry(Map map, Map.Entry entry) {
        map.put(entry.getKey(), entry.getValue());
    }
}
