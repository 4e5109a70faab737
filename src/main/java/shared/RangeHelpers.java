package shared;

import java.util.concurrent.TimeUnit;

/** Time ranges given in any unit. */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static TimeRange rangeOf(TimeUnit unit, long start, long end) {
        return new TimeRange(unit.toMicros(start), unit.toMicros(end));
    }
}
