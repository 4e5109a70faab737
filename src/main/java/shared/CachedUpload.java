package shared;

/** A finished upload kept for reuse: the transcoded video and the server's upload id. */
public final class CachedUpload {
    public final TranscodedVideo video;
    public final String uploadId;

    public CachedUpload(TranscodedVideo video, String uploadId) {
        this.video = video;
        this.uploadId = uploadId;
    }
}
