package support;

/**
 * Companion object of RadioSignalProviderAppLayer; it holds no state.
 */
public final class RadioSignalProviderAppLayerCompanion {
    public RadioSignalProviderAppLayerCompanion(int i) {
    }
}
