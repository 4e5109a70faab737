package X;

/** Names one metadata section of a media: the media field that holds it. */
public abstract class MetadataKey {
    public final String fieldName;

    protected MetadataKey(String fieldName) {
        this.fieldName = fieldName;
    }
}
