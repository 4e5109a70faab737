package X;

/**
 * Whether final export notifications go to their own status channel; the setting
 * {@code basel.export.statusChannel} (default on).
 */
public final class ExportNotificationConfig {
    private ExportNotificationConfig() {
    }

    public static boolean isStatusChannelEnabled() {
        return Boolean.parseBoolean(System.getProperty("basel.export.statusChannel", "true"));
    }
}
