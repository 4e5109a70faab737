package support;

/**
 * Companion object of HttpProviderAppLayerImpl; it holds no state.
 */
public final class HttpProviderAppLayerImplCompanion {
    public HttpProviderAppLayerImplCompanion(int i) {
    }
}
