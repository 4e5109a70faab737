package X;

import android.app.Notification;

import androidx.work.ForegroundInfo;

/** androidx.work.ForegroundInfo. */
public final class ForegroundNotificationInfo {
    public final ForegroundInfo info;

    public ForegroundNotificationInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.info = new ForegroundInfo(notificationId, notification, foregroundServiceType);
    }
}
