package shared;

import android.content.Context;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The streaming uploader of a session: its settings, its upload log and the job now running. */
public final class StreamingUploader {
    public final UploadLogger logger = new UploadLogger();
    public final Object source;
    public final UserSession userSession;
    public final Context context;
    public final boolean useSimpleCodecs;
    public final int targetShortSide;
    public UploadJob activeJob;

    public StreamingUploader(Context context, UserSession userSession, Object source, int targetShortSide, boolean useSimpleCodecs) {
        this.context = context;
        this.userSession = userSession;
        this.source = source;
        this.targetShortSide = targetShortSide;
        this.useSimpleCodecs = useSimpleCodecs;
    }

    /** Which uploads were started, from which source, and when (elapsed realtime ms). */
    public static final class UploadLogger {
        public final Map<String, Object[]> started = new ConcurrentHashMap<>();

        public void start(String uploadId, Object source) {
            started.put(uploadId, new Object[] {source, SystemClock.elapsedRealtime()});
        }
    }
}
