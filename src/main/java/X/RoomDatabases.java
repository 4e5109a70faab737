package X;

import com.dalnera.common.session.UserSession;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** The open databases of each session, made once by their factory; and the sessions by token. */
public final class RoomDatabases {
    private static final Map<String, Object> DATABASES = new HashMap<>();
    private static final Map<String, UserSession> SESSIONS = new HashMap<>();

    private RoomDatabases() {
    }

    public static synchronized Object getOrCreate(UserSession session, Class<?> databaseClass, Function0 factory) {
        SESSIONS.put(session.token, session);
        return DATABASES.computeIfAbsent(session.userId + "/" + databaseClass.getName(), k -> factory.invoke());
    }

    /** The session with the token, once one of its databases was opened; null otherwise. */
    public static synchronized UserSession sessionForToken(String token) {
        return SESSIONS.get(token);
    }
}
