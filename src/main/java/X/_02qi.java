package X;

/** The "suspended" marker of the state machines (kotlin's COROUTINE_SUSPENDED in the project's own form). */
public final class _02qi {
    public static final _02qi COROUTINE_SUSPENDED = new _02qi();

    private _02qi() {
    }
}
