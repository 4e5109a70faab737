package X;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.WeakHashMap;

/** Per-session mobile config handles. */
public final class MobileConfig {
    private static final Map<UserSession, ConfigHandle> HANDLES = new WeakHashMap<>();

    private MobileConfig() {
    }

    public static synchronized ConfigHandle get(UserSession session) {
        ConfigHandle handle = HANDLES.get(session);
        if (handle == null) {
            handle = new ConfigHandle();
            HANDLES.put(session, handle);
        }
        return handle;
    }

    public static ConfigHandle getUnsafe(UserSession session, boolean logExposure) {
        return get(session);
    }
}
