package shared;

/**
 * The state of a mask-source upload (an immutable data class). In the copy methods' mask a set bit keeps
 * the current field: 0 uploadId, 1 status, 2 video, 3 sourceVideo, 4 segmentsCapped, 5 flag5,
 * 6 uploadResult, 7 error, 8 trimmedDurationMs, 9 maxDurationMs, 10 flag10.
 */
public final class UploadState {
    public final String uploadId;
    public final UploadStatus status;
    public final TranscodedVideo video;
    public final TranscodedVideo sourceVideo;
    public final boolean segmentsCapped;
    public final boolean flag5;
    public final Object uploadResult;
    public final UploadError error;
    public final Long trimmedDurationMs;
    public final Long maxDurationMs;
    public final boolean flag10;

    public UploadState() {
        this(null, UploadStatus.NOT_STARTED, null, null, false, false, null, null, null, null, false);
    }

    public UploadState(String uploadId, UploadStatus status, TranscodedVideo video, TranscodedVideo sourceVideo,
            boolean segmentsCapped, boolean flag5, Object uploadResult, UploadError error, Long trimmedDurationMs,
            Long maxDurationMs, boolean flag10) {
        this.uploadId = uploadId;
        this.status = status;
        this.video = video;
        this.sourceVideo = sourceVideo;
        this.segmentsCapped = segmentsCapped;
        this.flag5 = flag5;
        this.uploadResult = uploadResult;
        this.error = error;
        this.trimmedDurationMs = trimmedDurationMs;
        this.maxDurationMs = maxDurationMs;
        this.flag10 = flag10;
    }

    public static UploadState copy(UploadStatus status, Object uploadResult, UploadState current, UploadError error,
            TranscodedVideo video, TranscodedVideo sourceVideo, Long trimmedDurationMs, Long maxDurationMs,
            String uploadId, int mask, boolean segmentsCapped, boolean flag5, boolean flag10) {
        return new UploadState(
                (mask & 1) != 0 ? current.uploadId : uploadId,
                (mask & 2) != 0 ? current.status : status,
                (mask & 4) != 0 ? current.video : video,
                (mask & 8) != 0 ? current.sourceVideo : sourceVideo,
                (mask & 16) != 0 ? current.segmentsCapped : segmentsCapped,
                (mask & 32) != 0 ? current.flag5 : flag5,
                (mask & 64) != 0 ? current.uploadResult : uploadResult,
                (mask & 128) != 0 ? current.error : error,
                (mask & 256) != 0 ? current.trimmedDurationMs : trimmedDurationMs,
                (mask & 512) != 0 ? current.maxDurationMs : maxDurationMs,
                (mask & 1024) != 0 ? current.flag10 : flag10);
    }

    public static UploadState copyWithStatus(UploadStatus status, UploadState current, int mask) {
        return copy(status, null, current, null, null, null, null, null, null, mask, false, false, false);
    }

    public static UploadState copyWithError(UploadStatus status, Object uploadResult, UploadState current,
            UploadError error, int mask) {
        return copy(status, uploadResult, current, error, null, null, null, null, null, mask, false, false, false);
    }
}
