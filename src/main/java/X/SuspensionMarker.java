package X;

/** What a suspending call returns when it suspended. */
public enum SuspensionMarker {
    COROUTINE_SUSPENDED
}
