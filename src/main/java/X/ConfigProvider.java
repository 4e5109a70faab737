package X;

import com.dalnera.common.session.UserSession;

public final class ConfigProvider {
    private ConfigProvider() {
    }

    public static SessionConfig forSession(UserSession session) {
        return new SessionConfig(session);
    }
}
