package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Read-only copies of field maps. */
public final class ImmutableMaps {
    private ImmutableMaps() {
    }

    public static Map copyOf(LinkedHashMap map) {
        return MapUtils.copyOf(map);
    }
}
