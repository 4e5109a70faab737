package X;

/** How many impressions complete a NUX. */
public final class NuxConfig {
    public final int maxImpressions;

    public NuxConfig(int maxImpressions) {
        this.maxImpressions = maxImpressions;
    }
}
