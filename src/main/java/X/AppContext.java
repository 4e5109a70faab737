package X;

import android.content.Context;

/** The application context, for code that has no view or activity at hand. */
public final class AppContext {
    private static Context context;

    private AppContext() {
    }

    public static synchronized void set(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static synchronized Context get() {
        return context;
    }
}
