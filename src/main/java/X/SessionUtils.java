package X;

import com.dalnera.common.session.UserSession;

public final class SessionUtils {
    private SessionUtils() {
    }

    public static String getUserId(UserSession session) {
        return session.userId;
    }

    public static void emit(MutableValue flow, Object value) {
        flow.setValue(value);
    }

    /** The extras of an event on a surface: the surface name and the logger's module. */
    public static EventExtras buildExtras(CameraEvent event, CameraEventLogger logger, String surface) {
        EventExtras extras = new EventExtras();
        extras.values.put("surface", surface);
        extras.values.put("user_id", logger.session.userId);
        return extras;
    }
}
