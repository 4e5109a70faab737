package shared;

/** Where a mask-source upload stands. */
public enum UploadStatus {
    NOT_STARTED,
    STARTED,
    SUCCESS,
    FAILED,
    FAILED_TRANSCODE,
    FAILED_LONG_VIDEO;

    /** Ended in one of the failures. */
    public boolean isFailed() {
        return this == FAILED || this == FAILED_TRANSCODE || this == FAILED_LONG_VIDEO;
    }

    /** Succeeded or failed: nothing more will happen without a new call. */
    public boolean isFinished() {
        return this == SUCCESS || this == FAILED || this == FAILED_TRANSCODE || this == FAILED_LONG_VIDEO;
    }
}
