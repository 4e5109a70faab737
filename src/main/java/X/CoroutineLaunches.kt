package X

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine launch helpers. */
object CoroutineLaunches {
    /** scope.launch { block }. */
    @JvmStatic
    fun A1a(block: SuspendBlock, scope: CoroutineScope) {
        A1S(block, scope)
    }

    /** scope.launch { block }, returning its job. */
    @JvmStatic
    fun A1S(block: SuspendBlock, scope: CoroutineScope): Job = scope.launch { block.A00(this) }
}
