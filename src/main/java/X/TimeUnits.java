package X;

import java.util.concurrent.TimeUnit;

/** Units of durations. */
public enum TimeUnits {
    MINUTES(TimeUnit.MINUTES);

    public final TimeUnit unit;

    TimeUnits(TimeUnit unit) {
        this.unit = unit;
    }
}
