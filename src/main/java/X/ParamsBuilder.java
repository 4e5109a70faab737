package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** An event's data from a key with its value and further pairs. */
public final class ParamsBuilder {
    private ParamsBuilder() {
    }

    public static Map mapOf(String key, String value, KeyValue second, KeyValue third) {
        Map<String, String> map = EventBuilder.mapOf(key, value, second);
        map.put(third.key, third.value);
        return map;
    }
}
