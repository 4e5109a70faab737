package X;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.WeakHashMap;

public final class ConfigProvider {
    private static final Map<UserSession, SessionConfig> CONFIGS = new WeakHashMap<>();

    private ConfigProvider() {
    }

    public static synchronized SessionConfig forSession(UserSession session) {
        return CONFIGS.computeIfAbsent(session, s -> new SessionConfig());
    }
}
