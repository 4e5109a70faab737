package X;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.Map;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static Map.Entry nextEntry(Iterator iterator) {
        return (Map.Entry) iterator.next();
    }

    public static ConfigHandle getMobileConfig(UserSession session, boolean unsafe) {
        return MobileConfig.get(session);
    }
}
