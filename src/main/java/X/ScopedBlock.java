package X;

/** A suspend lambda run in a coroutine scope: {@code suspend CoroutineScope.() -> T}. */
public interface ScopedBlock {
    Object invoke(Object scope, SuspendContinuation completion);
}
