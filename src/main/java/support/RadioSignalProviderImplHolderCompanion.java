package support;

/**
 * Companion object of RadioSignalProviderImplHolder; it holds no state.
 */
public final class RadioSignalProviderImplHolderCompanion {
    public RadioSignalProviderImplHolderCompanion(int i) {
    }
}
