package shared;

/** Rendering events of an upload job: a failure ends the upload. */
public final class TranscodeListener {
    public final UploadCompletionHandler handler;
    public final StreamingUploader uploader;
    public final String uploadId;

    public TranscodeListener(UploadCompletionHandler handler, StreamingUploader uploader, String uploadId) {
        this.handler = handler;
        this.uploader = uploader;
        this.uploadId = uploadId;
    }

    public void onFailed(Exception error) {
        handler.onFailure(error);
    }
}
