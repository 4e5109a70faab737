package X;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.WeakHashMap;

public final class ClipsLoggerProvider {
    private static final Map<UserSession, ClipsPostCaptureLogger> LOGGERS = new WeakHashMap<>();

    private ClipsLoggerProvider() {
    }

    public static synchronized ClipsPostCaptureLogger get(UserSession session) {
        ClipsPostCaptureLogger logger = LOGGERS.get(session);
        if (logger == null) {
            logger = new ClipsPostCaptureLogger(session);
            LOGGERS.put(session, logger);
        }
        return logger;
    }
}
