package X;

/** The marker a written-out suspend function returns when it has suspended. */
public enum CoroutineState {
    COROUTINE_SUSPENDED
}
