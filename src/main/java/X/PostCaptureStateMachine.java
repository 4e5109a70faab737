package X;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The post-capture screen's state machine. A stage change returns the screen to IDLE; listeners
 * hear every transition and the machine counts as transitioning while they do.
 */
public class PostCaptureStateMachine {
    private final List<StateTransitionListener> listeners = new CopyOnWriteArrayList<>();
    private Object state = PostCaptureEvent.IDLE;
    private boolean transitioning;
    private boolean active;

    public void addListener(StateTransitionListener listener) {
        listeners.add(listener);
    }

    public Object getState() {
        return state;
    }

    public boolean isInState(Object candidate) {
        return state == candidate;
    }

    public static boolean isTransitioning(PostCaptureStateMachine machine) {
        return machine.transitioning;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void dispatch(Object event) {
        if (event instanceof StageChangeEvent) {
            transitionTo(PostCaptureEvent.IDLE, event);
        }
    }

    public void transitionTo(Object newState, Object event) {
        Object previous = state;
        state = newState;
        transitioning = true;
        try {
            for (StateTransitionListener listener : listeners) {
                listener.onStateChanged(previous, newState, event);
            }
        } finally {
            transitioning = false;
        }
    }
}
