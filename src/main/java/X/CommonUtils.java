package X;

import android.os.Handler;
import android.os.Looper;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

public final class CommonUtils {
    private static Handler mainHandler;

    private CommonUtils() {
    }

    public static boolean isNonNull(Object value) {
        return value != null;
    }

    public static Iterator entryIterator(Map map) {
        return map.entrySet().iterator();
    }

    public static boolean add(Collection collection, long value) {
        return collection.add(Long.valueOf(value));
    }

    public static long nextLong(Iterator iterator) {
        return ((Number) iterator.next()).longValue();
    }

    /** True when the flow currently holds a value equal to the given one. */
    public static boolean isEqualTo(StateFlow flow, Object value) {
        return Objects.equals(flow.getValue(), value);
    }

    public static ConfigHandle getConfig(UserSession session) {
        return MobileConfig.get(session);
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
