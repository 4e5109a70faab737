package shared;

import android.os.SystemClock;

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository;

/**
 * Writes an upload's course to its repository: STARTED with the start time, progress, then SUCCESS with
 * the server's upload id as id and result (and a cache entry for the request), or FAILED with the error.
 */
public final class UploadCompletionHandler {
    public final MaskSourceUploadRepository repository;
    public final TranscodedVideo video;
    public final UploadRequestKey requestKey;
    public final String uploadId;

    public UploadCompletionHandler(MaskSourceUploadRepository repository, TranscodedVideo video, UploadRequestKey requestKey, String uploadId) {
        this.repository = repository;
        this.video = video;
        this.requestKey = requestKey;
        this.uploadId = uploadId;
    }

    public void onStarted() {
        update(UploadStatus.STARTED, null, null, null, 2045);
        repository.resultFlow.setValue(SystemClock.elapsedRealtime());
    }

    public void onProgress(float fraction) {
        repository.progressFlow.setValue(fraction);
    }

    public void onSuccess(String serverUploadId) {
        repository.uploadCache.entries.put(requestKey, new CachedUpload(video, serverUploadId));
        update(UploadStatus.SUCCESS, serverUploadId, null, serverUploadId, 1980);
    }

    public void onFailure(Exception e) {
        UploadError error = new UploadError(0);
        error.type = ErrorDescriber.errorType(e);
        error.message = ErrorDescriber.errorMessage(e);
        update(UploadStatus.FAILED, null, error, null, 1917);
    }

    private void update(UploadStatus status, Object result, UploadError error, String id, int mask) {
        MutableState flow = repository.uploadStateFlow;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current,
                UploadState.copy(status, result, (UploadState) current, error, null, null, null, null, id, mask, false, false, false)));
    }
}
