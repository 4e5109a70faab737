package X;

public enum UploadState {
    NOT_STARTED,
    UPLOADING,
    SUCCESS,
    FAILED
}
