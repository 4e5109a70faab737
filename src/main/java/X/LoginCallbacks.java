package X;

import android.net.Uri;

/** What a login flow reports to: the result listener and the link to open after login. */
public final class LoginCallbacks {
    public LoginResultListener listener;
    public Uri uri;
}
