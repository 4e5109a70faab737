package X

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx CoroutineScope; A00 is its context. */
open class _01ur(@JvmField val scope: CoroutineScope) {
    @JvmField
    val A00 = Context(scope.coroutineContext)

    class Context(@JvmField val context: CoroutineContext) {
        /** context[key]; a job comes back as _01ua. */
        fun Axf(key: Any): Any? {
            if (key === _01ua.A00) {
                return context[Job]?.let { _01ua(it) }
            }
            @Suppress("UNCHECKED_CAST")
            return context[key as CoroutineContext.Key<CoroutineContext.Element>]
        }
    }
}
