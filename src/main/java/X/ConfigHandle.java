package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One session's mobile config: the gate and parameter values the config service delivered, by
 * their numeric id. An id the service did not deliver reads as off / 0.
 */
public final class ConfigHandle {
    private final Map<Long, Object> values = new ConcurrentHashMap<>();

    /** Stores a delivered value (or a local override) for an id. */
    public void put(long id, Object value) {
        values.put(id, value);
    }

    public boolean getBoolean(long id) {
        Object value = values.get(id);
        return value instanceof Boolean ? (Boolean) value : false;
    }

    public long getLong(long id) {
        Object value = values.get(id);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }
}
