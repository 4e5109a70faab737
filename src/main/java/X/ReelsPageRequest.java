package X;

/** A page request: extra query parameters (pairs) for the first page. */
public final class ReelsPageRequest {
    public final ReadOnlyList extraParams;

    public ReelsPageRequest(ReadOnlyList extraParams) {
        this.extraParams = extraParams;
    }
}
