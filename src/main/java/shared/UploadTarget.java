package shared;

import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;

/** Where an upload goes: the session's user and the media's upload id. */
public final class UploadTarget {
    public final UserSession session;
    public final String uploadId;
    public final MediaType mediaType;

    private UploadTarget(UserSession session, String uploadId, MediaType mediaType) {
        this.session = session;
        this.uploadId = uploadId;
        this.mediaType = mediaType;
    }

    public static UploadTarget create(UserSession session, PendingMediaDraft draft) {
        return new UploadTarget(session, draft.uploadId, draft.mediaType);
    }
}
