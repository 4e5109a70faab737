package X;

/** One page fetch's outcome: a page (items and the next cursor, null at the end) or a failure. */
public final class FetchResult {
    public final String nextCursor;
    public final Object extra;
    public final ReadOnlyList items;
    public final Throwable error;
    public final boolean errorFlag;

    FetchResult(String nextCursor, Object extra, ReadOnlyList items, Throwable error, boolean errorFlag) {
        this.nextCursor = nextCursor;
        this.extra = extra;
        this.items = items;
        this.error = error;
        this.errorFlag = errorFlag;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
