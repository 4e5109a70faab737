package X;

public final class FlowLoggingHelper {
    public final FlowLogger flowLogger;
    public long flowInstanceId;

    public FlowLoggingHelper(FlowLogger flowLogger) {
        this.flowLogger = flowLogger;
    }
}
