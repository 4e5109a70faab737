package X;

import java.time.Duration;

/** A duration in milliseconds. */
public final class DurationMillis {
    private DurationMillis() {
    }

    public static long toMillis(Duration duration) {
        return duration.toMillis();
    }
}
