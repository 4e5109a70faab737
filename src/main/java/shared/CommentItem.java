package shared;

/** A comment with its author and the media it was left on. */
public final class CommentItem {
    public final String id;
    public final String text;
    public final String authorText;
    public final String authorDescription;
    public final String authorValue;
    public final String mediaId;
    public final String imageUrl;
    public final String permalink;
    public final CommentType replies;
    public final int likeCount;
    public final int count;
    public final long createdAt;
    public final boolean isVerified;

    public CommentItem(String id, String text, String authorText, String authorDescription, String authorValue,
            String mediaId, String imageUrl, String permalink, CommentType replies, int likeCount, int count,
            long createdAt, boolean isVerified) {
        this.id = id;
        this.text = text;
        this.authorText = authorText;
        this.authorDescription = authorDescription;
        this.authorValue = authorValue;
        this.mediaId = mediaId;
        this.imageUrl = imageUrl;
        this.permalink = permalink;
        this.replies = replies;
        this.likeCount = likeCount;
        this.count = count;
        this.createdAt = createdAt;
        this.isVerified = isVerified;
    }
}
