package X;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnera.common.session.UserSession;

/** A user's preference files. */
public final class PrefsProvider {
    private final UserSession session;

    private PrefsProvider(UserSession session) {
        this.session = session;
    }

    public static PrefsProvider forSession(UserSession session) {
        return new PrefsProvider(session);
    }

    public SharedPreferences getPreferences(PreferenceFile file) {
        return AppContext.get().getSharedPreferences(file.fileName + "_" + session.userId, Context.MODE_PRIVATE);
    }
}
