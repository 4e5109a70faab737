package X;

import com.dalnera.common.session.UserSession;

public final class NuxStores {
    private NuxStores() {
    }

    public static NuxStore forSession(UserSession session) {
        return new NuxStore(PrefsProvider.forSession(session).getPreferences(PreferenceFile.NUX));
    }
}
