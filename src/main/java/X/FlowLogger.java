package X;

import java.util.concurrent.atomic.AtomicLong;

/** User-flow logging: a started flow gets an instance id that later annotations name. */
public final class FlowLogger {
    private static final AtomicLong NEXT_INSTANCE = new AtomicLong(1);
    private final AnalyticsLogger analyticsLogger;

    public FlowLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public long startFlow(int flowId) {
        long instanceId = NEXT_INSTANCE.getAndIncrement();
        analyticsLogger.log("flow_start", "flow_id", flowId, "instance_id", instanceId);
        return instanceId;
    }

    public void annotate(long instanceId, String key, String value) {
        analyticsLogger.log("flow_annotate", "instance_id", instanceId, key, value);
    }
}
