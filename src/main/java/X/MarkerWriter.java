package X;

/** Writes annotations to a marker log's markers, found by id and instance. */
public final class MarkerWriter {
    private final MarkerStore store;

    public MarkerWriter(MarkerStore store) {
        this.store = store;
    }

    public void markerAnnotate(int markerId, int instanceKey, String key, double value) {
        for (MarkerBuilder marker : store.markers) {
            if (marker.markerId == markerId && marker.instanceKey == instanceKey) {
                marker.annotations.put(key, value);
            }
        }
    }
}
