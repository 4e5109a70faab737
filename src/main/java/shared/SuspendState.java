package shared;

/** What a suspending call returns when it suspended. */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
