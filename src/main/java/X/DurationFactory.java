package X;

import java.time.Duration;

/** Makes durations. */
public final class DurationFactory {
    private DurationFactory() {
    }

    public static Duration of(TimeUnits unit, int amount) {
        return Duration.ofMillis(unit.unit.toMillis(amount));
    }
}
