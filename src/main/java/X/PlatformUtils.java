package X;

import android.app.Activity;

public final class PlatformUtils {
    private PlatformUtils() {
    }

    public static long getLong(ConfigHandle config, long paramId) {
        return config.getLong(paramId);
    }

    public static DialogBuilder newDialogBuilder(Activity activity) {
        return new DialogBuilder(activity);
    }
}
