package shared;

import com.dalnera.common.session.UserSession;

/** The mobile-config source of a session. */
public final class ConfigSources {
    private ConfigSources() {
    }

    public static ConfigSource forSession(UserSession session) {
        return new ConfigSource(session);
    }

    public static ConfigSource forSessionFlags(UserSession session, boolean logExposure) {
        return new ConfigSource(session);
    }
}
