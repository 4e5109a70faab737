package shared;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.ClipInfo;

/** New pending media records. */
public final class PendingMediaFactory {
    private PendingMediaFactory() {
    }

    public static PendingMediaDraft create(Context context, Object a, Object b, UserSession session, Object c, ClipInfo clipInfo,
            VideoSource source, Object d, Object e) {
        return new PendingMediaDraft(session, clipInfo, source);
    }
}
