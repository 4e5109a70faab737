package X;

import android.content.Context;
import android.content.Intent;

/** The app's own intents. */
public final class AppIntents {
    public static final Companion Companion = new Companion();
    private static final AppIntents INSTANCE = new AppIntents();

    /** The intent that opens the app, as its launcher does. */
    public Intent createLaunchIntent(Context context, int flags) {
        return new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName())
                .addFlags(flags);
    }

    public static final class Companion {
        private Companion() {
        }

        public AppIntents getInstance() {
            return INSTANCE;
        }
    }
}
