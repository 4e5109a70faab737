package X;

import kotlinx.coroutines.sync.Mutex;

/** kotlinx.coroutines' Mutex, called with these continuations. */
public final class SuspendMutex {
    private final Mutex mutex;

    SuspendMutex(Mutex mutex) {
        this.mutex = mutex;
    }

    public Object lock(Object owner, SuspendContinuation continuation) {
        return KotlinContinuations.fromKotlinResult(mutex.lock(owner, KotlinContinuations.toKotlin(continuation)));
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
