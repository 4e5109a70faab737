package X;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** One camera analytics event being built. */
public final class CameraEvent {
    public final AnalyticsLogger analyticsLogger;
    public final Map<String, Object> fields = new LinkedHashMap<>();
    public String name;

    private CameraEvent(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static CameraEvent create(AnalyticsLogger analyticsLogger) {
        return new CameraEvent(analyticsLogger);
    }

    public void setEventName(String name) {
        this.name = name;
    }

    public void addTimestamps() {
        fields.put("client_time", System.currentTimeMillis());
    }

    public void addDeviceInfo() {
        fields.put("device_model", Build.MODEL);
        fields.put("os_version", Build.VERSION.SDK_INT);
    }
}
