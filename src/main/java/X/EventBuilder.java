package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event's data from a key with its value and a further pair. */
public final class EventBuilder {
    private EventBuilder() {
    }

    public static Map mapOf(String key, String value, KeyValue second) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put(key, value);
        map.put(second.key, second.value);
        return map;
    }
}
