package shared;

import java.util.Collections;
import java.util.Map;

/** Kotlin's mapOf(key to value). */
public final class MapHelpers {
    private MapHelpers() {
    }

    public static Map mapOf(String key, Object value) {
        return Collections.singletonMap(key, value);
    }
}
