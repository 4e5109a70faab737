package X;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A session's boolean config flags by id; a flag not set is off. */
public final class SessionConfig {
    private final Map<Long, Boolean> flags = new ConcurrentHashMap<>();

    public void set(long id, boolean value) {
        flags.put(id, value);
    }

    public boolean get(long id) {
        return flags.getOrDefault(id, false);
    }
}
