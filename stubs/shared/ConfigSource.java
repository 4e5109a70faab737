/*
 * Stand-in for the remote mobile-config service: values by config id, set on this machine
 * (ConfigSource.set); an id never set reads as 0 / false.
 */
package shared;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigSource {
    private static final Map<Long, Object> VALUES = new ConcurrentHashMap<>();

    public final UserSession session;

    public ConfigSource(UserSession session) {
        this.session = session;
    }

    public static void set(long id, Object value) {
        VALUES.put(id, value);
    }

    public static void clear() {
        VALUES.clear();
    }

    public long getLong(long id) {
        Object value = VALUES.get(id);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean getBoolean(long id) {
        return Boolean.TRUE.equals(VALUES.get(id));
    }
}
