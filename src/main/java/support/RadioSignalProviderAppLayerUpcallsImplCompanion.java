package support;

/**
 * Companion object of RadioSignalProviderAppLayerUpcallsImpl; it holds no state.
 */
public final class RadioSignalProviderAppLayerUpcallsImplCompanion {
    public RadioSignalProviderAppLayerUpcallsImplCompanion(int i) {
    }
}
