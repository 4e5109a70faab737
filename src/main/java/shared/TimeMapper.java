package shared;

/**
 * Maps times between the source clip and a transcoded file that holds the source range
 * [offsetMs, offsetMs + lengthMs]. A time outside that range has no mapping (null).
 */
public final class TimeMapper {
    public final long offsetMs;
    public final long lengthMs;

    public TimeMapper(long offsetMs, long lengthMs) {
        this.offsetMs = offsetMs;
        this.lengthMs = lengthMs;
    }

    /** Maps a time given in {@code domain} into the other domain. */
    public Number map(TimeDomain domain, long timeMs) {
        long mapped = domain == TimeDomain.SOURCE ? timeMs - offsetMs : timeMs + offsetMs;
        long inFile = domain == TimeDomain.SOURCE ? mapped : timeMs;
        return inFile < 0 || inFile > lengthMs ? null : mapped;
    }
}
