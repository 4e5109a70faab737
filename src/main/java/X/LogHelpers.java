package X;

import android.util.Log;

public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs a failed login request and records it on the attempt's tracker. */
    public static void reportError(LoginFlowHandler handler, Throwable error) {
        Log.w("LoginFlow", "login request failed", error);
        handler.event("error");
    }
}
