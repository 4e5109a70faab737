package X;

public final class LoginTrackers {
    private LoginTrackers() {
    }

    public static LoginTracker create(FlowTypes flowType, int step) {
        return new LoginTracker(flowType, step);
    }
}
