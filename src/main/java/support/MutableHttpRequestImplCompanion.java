package support;

/**
 * Companion object of MutableHttpRequestImpl; it holds no state.
 */
public final class MutableHttpRequestImplCompanion {
    public MutableHttpRequestImplCompanion(int i) {
    }
}
