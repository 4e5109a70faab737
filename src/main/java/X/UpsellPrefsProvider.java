package X;

import com.dalnera.common.session.UserSession;

public final class UpsellPrefsProvider {
    private UpsellPrefsProvider() {
    }

    public static UpsellPrefs get(UserSession session) {
        return new UpsellPrefs(PrefsProvider.forSession(session).getPreferences(PreferenceFile.REELS_UPSELL));
    }
}
