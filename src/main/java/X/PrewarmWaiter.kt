package X

import kotlinx.coroutines.CompletableDeferred

/** A waiter on an RTC prewarm request. */
class PrewarmWaiter {
    @JvmField var A01: PrewarmRequest? = null
    @JvmField var A02: CompletableDeferred<Any?>? = null
}
