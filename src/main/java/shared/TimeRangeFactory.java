package shared;

import java.util.concurrent.TimeUnit;

/** Time ranges given in milliseconds. */
public final class TimeRangeFactory {
    private TimeRangeFactory() {
    }

    public static TimeRange fromMs(long startMs, long endMs) {
        return RangeHelpers.rangeOf(TimeUnit.MILLISECONDS, startMs, endMs);
    }
}
