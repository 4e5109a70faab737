package X;

import android.content.Context;
import android.content.res.Resources;

public final class StringResources {
    private StringResources() {
    }

    public static String getQuantityString(Resources resources, String argument, int pluralsId, int quantity) {
        return resources.getQuantityString(pluralsId, quantity, argument);
    }

    public static String getFormattedString(Context context, String argument, int resId) {
        return context.getString(resId, argument);
    }
}
