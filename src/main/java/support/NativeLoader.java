package support;

/**
 * Loads a native library by its short name: {@link X.NativeLibraryLoader}'s.
 */
public final class NativeLoader extends X.NativeLibraryLoader {
    private NativeLoader() {
    }
}
