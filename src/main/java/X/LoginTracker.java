package X;

/** Records the steps of one login attempt with the analytics logger of no session (the login has none yet). */
public final class LoginTracker {
    public final FlowTypes flowType;
    public final int step;

    public LoginTracker(FlowTypes flowType, int step) {
        this.flowType = flowType;
        this.step = step;
    }

    public void log(String event) {
        AnalyticsLogger.forSession(null).log(event, "flow_type", flowType, "step", step);
    }
}
