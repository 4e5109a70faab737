/*
 * Stand-in for the analytics pipeline that uploads the app's events: it keeps the events of each
 * session in memory, in order (those of a login, which has no session yet, under forSession(null)).
 * samplingRate is the share of sampled events kept (1 = all).
 */
package X;

import com.dalnera.common.session.UserSession;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsLogger {
    private static final Map<UserSession, AnalyticsLogger> LOGGERS = new WeakHashMap<>();

    public final List<Map<String, Object>> events = new CopyOnWriteArrayList<>();
    public double samplingRate = 1.0;

    public static synchronized AnalyticsLogger forSession(UserSession session) {
        AnalyticsLogger logger = LOGGERS.get(session);
        if (logger == null) {
            logger = new AnalyticsLogger();
            LOGGERS.put(session, logger);
        }
        return logger;
    }

    public boolean isSampled() {
        return samplingRate >= 1.0 || Math.random() < samplingRate;
    }

    public void log(String name, Map<String, Object> fields) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", name);
        event.putAll(fields);
        events.add(event);
    }

    public void log(String name, Object... keysAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            fields.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        log(name, fields);
    }
}
