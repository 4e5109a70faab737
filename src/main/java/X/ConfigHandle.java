package X;

import com.dalnera.common.session.UserSession;

import shared.ConfigSource;

/** One session's mobile config: the gate and parameter values of the config service, by numeric id. */
public final class ConfigHandle extends ConfigSource {
    public ConfigHandle(UserSession session) {
        super(session);
    }
}
