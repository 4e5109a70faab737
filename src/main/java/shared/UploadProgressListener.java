package shared;

/** Upload events of a job, handed to the completion handler; durationUs is the uploaded clip's length. */
public final class UploadProgressListener {
    public final UploadCompletionHandler handler;
    public final StreamingUploader uploader;
    public final String uploadId;
    public final long durationUs;

    public UploadProgressListener(UploadCompletionHandler handler, StreamingUploader uploader, String uploadId, long durationUs) {
        this.handler = handler;
        this.uploader = uploader;
        this.uploadId = uploadId;
        this.durationUs = durationUs;
    }

    public void onStart() {
        handler.onStarted();
    }

    public void onProgress(long sentBytes, long totalBytes) {
        handler.onProgress(totalBytes == 0 ? 1f : sentBytes / (float) totalBytes);
    }

    public void onComplete(String serverUploadId) {
        handler.onSuccess(serverUploadId);
    }

    public void onFailure(Exception error) {
        handler.onFailure(error);
    }
}
