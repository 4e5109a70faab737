package X;

import android.util.Log;

/** Reports non-fatal errors to the log, under the category as tag. Never throws. */
public final class SoftErrorReporter {
    private SoftErrorReporter() {
    }

    public static void report(String category, String message, Throwable error) {
        Log.w(category, message, error);
    }

    public static void reportMessage(String category, String message) {
        Log.w(category, message);
    }
}
