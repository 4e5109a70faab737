package X;

import kotlinx.coroutines.sync.MutexKt;

/** kotlinx.coroutines' Mutex(): a new, unlocked mutex. */
public final class MutexFactory {
    private MutexFactory() {
    }

    public static SuspendMutex createMutex() {
        return new SuspendMutex(MutexKt.Mutex(false));
    }
}
