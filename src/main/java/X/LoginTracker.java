package X;

import java.util.ArrayList;
import java.util.List;

/** Records the steps of one login attempt. */
public final class LoginTracker {
    public final FlowTypes flowType;
    public final int step;
    public final List<String> events = new ArrayList<>();

    public LoginTracker(FlowTypes flowType, int step) {
        this.flowType = flowType;
        this.step = step;
    }

    public synchronized void log(String event) {
        events.add(event);
    }
}
