package X;

public final class ClipsMetadataKey extends MetadataKey {
    public static final ClipsMetadataKey INSTANCE = new ClipsMetadataKey();

    private ClipsMetadataKey() {
        super("clips_metadata");
    }
}
