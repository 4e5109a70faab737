package X;

/**
 * Companion object of BandwidthStateLoggerConfigImpl; it holds no state.
 */
public final class BandwidthStateLoggerConfigImplCompanion {
    public BandwidthStateLoggerConfigImplCompanion(int i) {
    }
}
