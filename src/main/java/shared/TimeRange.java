package shared;

import java.util.concurrent.TimeUnit;

/** A time interval, kept in microseconds. */
public final class TimeRange {
    private final long startUs;
    private final long endUs;

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public long getStart(TimeUnit unit) {
        return unit.convert(startUs, TimeUnit.MICROSECONDS);
    }

    public long getEnd(TimeUnit unit) {
        return unit.convert(endUs, TimeUnit.MICROSECONDS);
    }
}
