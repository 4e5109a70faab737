package X;

/** The shortest and longest total clip length allowed, in ms. */
public final class DurationLimits {
    public final int minMs;
    public final int maxMs;

    public DurationLimits(int minMs, int maxMs) {
        this.minMs = minMs;
        this.maxMs = maxMs;
    }
}
