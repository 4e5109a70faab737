package support;

/**
 * Companion object of HttpProviderAppLayerUpcallsImpl; it holds no state.
 */
public final class HttpProviderAppLayerUpcallsImplCompanion {
    public HttpProviderAppLayerUpcallsImplCompanion(int i) {
    }
}
