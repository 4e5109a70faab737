package shared;

/** Time arithmetic. */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static long durationDiff(long a, long b) {
        return Math.abs(a - b);
    }

    public static long elapsedSince(Number start, long now) {
        return now - start.longValue();
    }
}
