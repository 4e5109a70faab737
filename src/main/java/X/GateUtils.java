package X;

import android.content.Context;

public final class GateUtils {
    private GateUtils() {
    }

    public static boolean isEnabled(ConfigOptions options, ConfigHandle config, long gateId) {
        return config.getBoolean(gateId);
    }

    public static boolean isSampled(CameraEvent event) {
        return event.analyticsLogger.isSampled();
    }

    public static void setMessage(Context context, ToastBuilder builder, int resId) {
        builder.context = context;
        builder.message = context.getString(resId);
    }
}
