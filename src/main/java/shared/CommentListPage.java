package shared;

/** A page of comment sections. */
public final class CommentListPage {
    public final String cursor;
    public final CommentList sections;
    public final boolean hasMore;
    public final boolean loading;

    public CommentListPage(String cursor, CommentList sections, boolean hasMore, boolean loading) {
        this.cursor = cursor;
        this.sections = sections;
        this.hasMore = hasMore;
        this.loading = loading;
    }
}
