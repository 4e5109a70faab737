package X;

/** The chunk of a template pivot stream that carries the page's reels and the next cursor. */
public final class FullMediaChunk {
    public final ReadOnlyList items;
    public final String cursor;

    public FullMediaChunk(ReadOnlyList items, String cursor) {
        this.items = items;
        this.cursor = cursor;
    }
}
