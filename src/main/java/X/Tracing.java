package X;

import android.os.Trace;

/** Systrace markers. */
public final class Tracing {
    private Tracing() {
    }

    public static void mark(int id) {
        if (Trace.isEnabled()) {
            Trace.beginSection("mark:" + id);
            Trace.endSection();
        }
    }
}
