package X;

import android.net.Uri;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/** Told when a login made a session: it sets the shared flag and passes the result on. */
public final class LoginResultListener {
    public final int $t;
    private final Ref.BooleanRef flag;
    private final Function3 onResult;

    public LoginResultListener(int t, Ref.BooleanRef flag, Function3 onResult) {
        this.$t = t;
        this.flag = flag;
        this.onResult = onResult;
    }

    public void onLoggedIn(UserSession session, LoginResponse response, Uri uri) {
        flag.element = true;
        if (onResult != null) {
            onResult.invoke(session, response, uri);
        }
    }
}
