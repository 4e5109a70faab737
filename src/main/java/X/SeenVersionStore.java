package X;

import com.dalnera.common.session.UserSession;

/** The NUX versions a user has already seen. */
public final class SeenVersionStore {
    private SeenVersionStore() {
    }

    public static boolean hasSeen(UserSession session, String version) {
        return PrefsProvider.forSession(session).getPreferences(PreferenceFile.SEEN_VERSIONS).getBoolean(version, false);
    }
}
