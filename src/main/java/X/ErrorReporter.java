package X;

import android.util.Log;

/** Soft errors: logged under their tag, not thrown. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
