package X;

public final class PageResults {
    private PageResults() {
    }

    public static FetchResult of(String nextCursor, Object extra, ReadOnlyList items) {
        return new FetchResult(nextCursor, extra, items, null, false);
    }
}
