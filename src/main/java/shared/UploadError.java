package shared;

/** Why an upload failed: the error's type and message. */
public final class UploadError {
    public String type;
    public String message;

    public UploadError(int defaults) {
    }
}
