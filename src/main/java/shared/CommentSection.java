package shared;

/** A titled section of comments, with the cursor of the next page and the section's total. */
public final class CommentSection {
    public final String title;
    public final String cursor;
    public final CommentList comments;
    public final int total;

    public CommentSection(String title, String cursor, CommentList comments, int total) {
        this.title = title;
        this.cursor = cursor;
        this.comments = comments;
        this.total = total;
    }
}
