package shared;

import com.dalnera.common.session.UserSession;

/** Who makes an upload request, and its options mask. */
public final class UploadRequestContext {
    public final UserSession session;
    public final int options;
    public final long timestamp;

    public UploadRequestContext(UserSession session, Object a, Object b, Object c, Object d, Object e, Object f, int options, long timestamp) {
        this.session = session;
        this.options = options;
        this.timestamp = timestamp;
    }
}
