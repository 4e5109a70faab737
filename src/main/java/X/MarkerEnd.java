package X;

/** Ends a marker. */
public final class MarkerEnd {
    private MarkerEnd() {
    }

    public static void end(MarkerBuilder marker) {
        marker.ended = true;
    }
}
