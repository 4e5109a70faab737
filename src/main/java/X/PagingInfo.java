package X;

public final class PagingInfo {
    public final boolean moreAvailable;
    public final String nextCursor;

    public PagingInfo(boolean moreAvailable, String nextCursor) {
        this.moreAvailable = moreAvailable;
        this.nextCursor = nextCursor;
    }
}
