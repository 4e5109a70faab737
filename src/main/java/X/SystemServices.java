package X;

import android.app.NotificationManager;
import android.content.Context;

/** System service look-ups. */
public final class SystemServices {
    private SystemServices() {
    }

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
