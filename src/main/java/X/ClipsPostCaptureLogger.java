package X;

import com.dalnera.common.session.UserSession;

/** The post-capture screen's logger: import events and the post-capture performance marker. */
public final class ClipsPostCaptureLogger {
    public final AnalyticsLogger analyticsLogger;
    public final MarkerFactory markerFactory = new MarkerFactory();
    public Object postCaptureMarker;

    public ClipsPostCaptureLogger(UserSession session) {
        this.analyticsLogger = AnalyticsLogger.forSession(session);
    }

    public static void logImportEvent(PostCaptureEntryPoint entryPoint, ClipsPostCaptureLogger logger,
            CaptureSource source, String modeName, String step, String stepIndex) {
        logger.analyticsLogger.log(step, "entry_point", entryPoint != null ? entryPoint.name() : null,
                "source", source != null ? source.name() : null, "mode", modeName, "step_index", stepIndex);
    }

    public static final class MarkerFactory {
        public LoggingMarker create(String name, int markerId, boolean sampled) {
            return new LoggingMarker(name, markerId);
        }
    }
}
