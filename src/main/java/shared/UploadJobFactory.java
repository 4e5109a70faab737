package shared;

import android.content.Context;

import com.dalnera.common.session.UserSession;

/** Makes upload jobs. */
public final class UploadJobFactory {
    private UploadJobFactory() {
    }

    public static UploadJob create(Context context, UploadJobSpec spec, UploadProgressListener progress, UserSession session, String uploadId) {
        return new UploadJob(spec, progress, uploadId);
    }
}
