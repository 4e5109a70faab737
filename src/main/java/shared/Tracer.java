package shared;

import android.os.Trace;

/** Performance trace markers (a zero-length section named by the marker id). */
public final class Tracer {
    private Tracer() {
    }

    public static void mark(int id) {
        Trace.beginSection("#" + id);
        Trace.endSection();
    }
}
