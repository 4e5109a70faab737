package X;

import com.dalnera.common.session.UserSession;

import shared.ConfigSource;

/** A session's boolean config flags by id (the config service's); a flag not set is off. */
public final class SessionConfig extends ConfigSource {
    public SessionConfig(UserSession session) {
        super(session);
    }
}
