package X;

public final class PivotMetadataKey extends MetadataKey {
    public static final PivotMetadataKey INSTANCE = new PivotMetadataKey();

    private PivotMetadataKey() {
        super("pivot_metadata");
    }
}
