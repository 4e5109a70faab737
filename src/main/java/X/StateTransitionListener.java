package X;

public interface StateTransitionListener {
    void onStateChanged(Object previousState, Object newState, Object event);
}
