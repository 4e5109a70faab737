package X;

/** The notification channels of the export. */
public enum ExportNotificationChannel {
    BASEL_EXPORT_PROGRESS("basel_export_progress"),
    BASEL_EXPORT_STATUS("basel_export_status");

    public final String channelId;

    ExportNotificationChannel(String channelId) {
        this.channelId = channelId;
    }
}
