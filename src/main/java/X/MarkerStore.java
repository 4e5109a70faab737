package X;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's performance-marker log: the markers started on it (with their annotations), kept in
 * order; the events logged to it go to the session's analytics logger.
 */
public final class MarkerStore {
    public final Lazy logger = LazyKt.lazy(() -> new MarkerWriter(this));
    public final List<MarkerBuilder> markers = new ArrayList<>();
    private final UserSession session;

    public MarkerStore(UserSession session) {
        this.session = session;
    }

    public void logEvent(int markerId, Map data) {
        AnalyticsLogger.forSession(session).log("marker_event", "marker_id", markerId, "data", data);
    }

    synchronized int add(MarkerBuilder marker) {
        markers.add(marker);
        return markers.size();
    }
}
