package shared;

import java.util.concurrent.ConcurrentHashMap;

/** In-memory cache of finished mask-source uploads, by request key. */
public final class UploadCache {
    public final Entries entries = new Entries();

    public static final class Entries {
        private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

        public Object lookup(Object key) {
            return map.get(key);
        }

        public void put(Object key, Object value) {
            map.put(key, value);
        }
    }
}
