package X;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's performance-marker log: the markers started on it (with their annotations) and the
 * events logged to it, kept in order.
 */
public final class MarkerStore {
    /** An event logged under a marker id. */
    public static final class Event {
        public final int markerId;
        public final Map data;

        Event(int markerId, Map data) {
            this.markerId = markerId;
            this.data = data;
        }
    }

    public final Lazy logger = LazyKt.lazy(() -> new MarkerWriter(this));
    public final List<MarkerBuilder> markers = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();

    public synchronized void logEvent(int markerId, Map data) {
        events.add(new Event(markerId, data));
    }

    synchronized int add(MarkerBuilder marker) {
        markers.add(marker);
        return markers.size();
    }
}
