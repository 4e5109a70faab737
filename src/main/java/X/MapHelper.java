package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Field-map building: nested models go in as their own field maps. */
public final class MapHelper {
    private MapHelper() {
    }

    public static void putTree(Object model, String name, LinkedHashMap map) {
        FieldMapWriter.putModel(model, null, name, map);
    }

    public static Map toImmutableMap(LinkedHashMap map) {
        return MapUtils.copyOf(map);
    }
}
