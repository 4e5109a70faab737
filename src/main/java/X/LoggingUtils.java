package X;

import java.util.Map;

public final class LoggingUtils {
    private LoggingUtils() {
    }

    public static void putInt(String key, Map map, int value) {
        map.put(key, Integer.valueOf(value));
    }

    public static void show(DialogBuilder builder) {
        builder.create().show();
    }

    public static void setModule(CameraEvent event, String module) {
        event.fields.put("module", module);
    }
}
