package X

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine launch helpers. */
object _005X {
    /** scope.launch { block }. */
    @JvmStatic
    fun A1a(block: _01tj, scope: CoroutineScope) {
        A1S(block, scope)
    }

    /** scope.launch { block }, returning its job. */
    @JvmStatic
    fun A1S(block: _01tj, scope: CoroutineScope): Job = scope.launch { block.A00(this) }
}
