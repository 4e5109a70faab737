package X;

import com.dalnera.common.session.UserSession;

/** Per-session mobile config handles. */
public final class MobileConfig {
    private MobileConfig() {
    }

    public static ConfigHandle get(UserSession session) {
        return new ConfigHandle(session);
    }

    public static ConfigHandle getUnsafe(UserSession session, boolean logExposure) {
        return get(session);
    }
}
