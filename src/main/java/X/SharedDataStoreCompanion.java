package X;

/**
 * Companion object of SharedDataStore. The class loads no library itself; its natives live in
 * graphmedia_datastore, which is loaded here, when SharedDataStore is initialized.
 */
public final class SharedDataStoreCompanion {
    public SharedDataStoreCompanion(int i) {
        NativeLibraryLoader.loadLibrary("graphmedia_datastore");
    }
}
