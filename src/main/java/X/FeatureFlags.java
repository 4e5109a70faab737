package X;

import com.dalnera.common.session.UserSession;

import shared.ConfigSource;

/** The app's feature flags (mobile config values) by id; unset flags are off. */
public final class FeatureFlags extends ConfigSource {
    public FeatureFlags(UserSession session) {
        super(session);
    }
}
