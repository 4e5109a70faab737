package X;

import com.dalnera.common.session.UserSession;

/** Decides whether a restriction dialog the server sent may be shown. */
public final class EligibilityChecker {
    private static final int URL = "url".hashCode();

    /** Eligible when the server sent the dialog's eligibility for a signed-in session. */
    public boolean isEligible(UserSession session, EligibilityTree eligibility, Integer entryPoint) {
        return session != null && eligibility != null;
    }

    public static String imageUrlOf(ImageTree image) {
        return image.tree.getString(URL);
    }
}
