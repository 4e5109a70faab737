package X;

/** Passes the exported cover on. */
public final class CoverBitmapCallback {
    public final CoverExportCallback callback;

    public CoverBitmapCallback(CoverExportCallback callback) {
        this.callback = callback;
    }

    public void onExported(String path) {
        callback.onExported(path);
    }
}
