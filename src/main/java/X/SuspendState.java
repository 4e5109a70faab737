package X;

/** The marker a suspending method returns while it waits. */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
