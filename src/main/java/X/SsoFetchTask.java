package X;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the SSO providers of the other apps on this device. Kind 0 gives the first-party app's
 * sessions (List of FirstPartySsoSessionInfo), kind 1 the other app's sessions (List of
 * InstagramSSOSessionInfo), kind 2 that app's SsoExtras, or null when it has none. An app that is
 * not installed gives no sessions.
 */
public final class SsoFetchTask implements Callable<Object> {
    public static final String FIRST_PARTY_AUTHORITY = "com.dalnera.sso.firstparty";
    public static final String OTHER_APP_AUTHORITY = "com.dalnera.sso.otherapp";

    private final Application application;
    private final int kind;

    public SsoFetchTask(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String authority = kind == 0 ? FIRST_PARTY_AUTHORITY : OTHER_APP_AUTHORITY;
        Uri uri = new Uri.Builder().scheme("content").authority(authority).path(kind == 2 ? "extras" : "sessions")
                .build();
        List<Object> rows = new ArrayList<>();
        try (Cursor cursor = application.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (kind == 0) {
                    rows.add(new FirstPartySsoSessionInfo(get(cursor, "username")));
                } else if (kind == 1) {
                    rows.add(new InstagramSSOSessionInfo(get(cursor, "user_id"), get(cursor, "username"),
                            get(cursor, "full_name"), get(cursor, "profile_pic_url"), get(cursor, "token")));
                } else {
                    return new SsoExtras(get(cursor, "first"), get(cursor, "second"));
                }
            }
        }
        return kind == 2 ? null : rows;
    }

    private static String get(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
