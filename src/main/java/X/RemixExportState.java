package X;

/** The remix the editor was opened for, and the upload of its clip. */
public final class RemixExportState {
    public RemixParams remixParams;
    public final UploadStatus uploadStatus = new UploadStatus();

    public RemixType getRemixType() {
        return remixParams != null && remixParams.remixType != null ? remixParams.remixType : RemixType.NONE;
    }

    public static final class UploadStatus {
        public UploadState state = UploadState.NOT_STARTED;

        public UploadState getState() {
            return state;
        }
    }
}
