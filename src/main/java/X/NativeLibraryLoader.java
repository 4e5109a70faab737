package X;

/**
 * Loads a native library by its short name (for support.NativeLoader too).
 */
public class NativeLibraryLoader {
    protected NativeLibraryLoader() {
    }

    public static void loadLibrary(String name) {
        System.loadLibrary(name);
    }
}
