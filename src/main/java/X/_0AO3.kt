package X

import kotlinx.coroutines.CompletableDeferred

/** A waiter on an RTC prewarm request. */
class _0AO3 {
    @JvmField var A01: _0AU3? = null
    @JvmField var A02: CompletableDeferred<Any?>? = null
}
