package X;

/** A failed reels fetch with its error code. */
public final class ReelsFetchError extends Exception {
    public final int code;

    public ReelsFetchError(String message, int code) {
        super(message);
        this.code = code;
    }
}
