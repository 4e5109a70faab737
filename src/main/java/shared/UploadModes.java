package shared;

/** How the bytes of an upload are sent. */
public enum UploadModes {
    STREAMING
}
