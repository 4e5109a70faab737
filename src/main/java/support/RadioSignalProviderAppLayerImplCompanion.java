package support;

/**
 * Companion object of RadioSignalProviderAppLayerImpl; it holds no state.
 */
public final class RadioSignalProviderAppLayerImplCompanion {
    public RadioSignalProviderAppLayerImplCompanion(int i) {
    }
}
