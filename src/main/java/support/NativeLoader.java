package support;

/**
 * Loads a native library by its short name.
 */
public final class NativeLoader {
    private NativeLoader() {
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
