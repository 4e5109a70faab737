package X;

/** A seen reel: its media id, the module it was seen in, and its upload state. */
public final class SeenReelEntity {
    public final String mediaId;
    public final String moduleName;
    public final boolean uploaded;
    public final boolean uploading;

    public SeenReelEntity(String mediaId, String moduleName, boolean uploaded, boolean uploading) {
        this.mediaId = mediaId;
        this.moduleName = moduleName;
        this.uploaded = uploaded;
        this.uploading = uploading;
    }
}
