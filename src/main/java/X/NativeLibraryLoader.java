package X;

/**
 * Loads a native library by its short name.
 */
public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
