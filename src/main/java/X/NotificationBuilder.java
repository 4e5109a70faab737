package X;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/** androidx.core's NotificationCompat.Builder, with the fields the code sets directly. */
public final class NotificationBuilder {
    private final NotificationCompat.Builder builder;
    public RemoteViews contentView;
    public String groupKey;
    public PendingIntent contentIntent;
    public int foregroundServiceBehavior;
    private int flagsSet;
    private int flagsCleared;

    public NotificationBuilder(Context context, String channelId) {
        this.builder = new NotificationCompat.Builder(context, channelId);
    }

    public NotificationBuilder setSmallIcon(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        builder.setLargeIcon(icon);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    public NotificationBuilder setStyle(NotificationCompat.Style style) {
        builder.setStyle(style);
        return this;
    }

    public static void setFlag(NotificationBuilder builder, int mask, boolean value) {
        if (value) {
            builder.flagsSet |= mask;
            builder.flagsCleared &= ~mask;
        } else {
            builder.flagsCleared |= mask;
            builder.flagsSet &= ~mask;
        }
    }

    public Notification build() {
        builder.setCustomContentView(contentView);
        builder.setGroup(groupKey);
        builder.setContentIntent(contentIntent);
        builder.setForegroundServiceBehavior(foregroundServiceBehavior);
        Notification notification = builder.build();
        notification.flags = (notification.flags | flagsSet) & ~flagsCleared;
        return notification;
    }
}
