package X;

/**
 * The marker a state machine returns when it has suspended.
 */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
