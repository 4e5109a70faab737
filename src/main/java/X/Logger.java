package X;

import android.util.Log;

import java.util.Arrays;

public final class Logger {
    private Logger() {
    }

    public static void errorWithArgs(String tag, String message, Object[] args) {
        Log.e(tag, message + " " + Arrays.toString(args));
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
