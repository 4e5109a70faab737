package X;

import com.dalnera.common.session.UserSession;

/** Whether the user may share reels, as last stored for the account. */
public final class ReelsEligibility {
    private ReelsEligibility() {
    }

    public static boolean isEligible(UserSession session) {
        return PrefsProvider.forSession(session).getPreferences(PreferenceFile.REELS).getBoolean("reels_eligible", false);
    }
}
