package X;

/** Ends a marker with the error that stopped its work. */
public final class MarkerErrorHandler {
    private MarkerErrorHandler() {
    }

    public static void handle(MarkerBuilder marker, Throwable error) {
        marker.error = error;
        marker.ended = true;
    }
}
