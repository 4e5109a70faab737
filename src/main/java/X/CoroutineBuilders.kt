package X

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** kotlinx.coroutines builders: withContext and launch. */
object CoroutineBuilders {
    /** withContext(context, block), as the Java state machines call it: the caller's continuation first. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A00(continuation: Continuation<Any?>, context: CoroutineContext, block: Function2<*, *, *>): Any? {
        val body = block as suspend CoroutineScope.() -> Any?
        val run: suspend () -> Any? = { withContext(context, body) }
        return Coroutines.fromKotlin(run.startCoroutineUninterceptedOrReturn(continuation))
    }

    @JvmStatic
    suspend fun A00(context: CoroutineContext, block: SuspendBlock): Any? = withContext(context) { block.A00(this) }

    @JvmStatic
    fun A05(job: Job, block: SuspendBlock, scope: CoroutineScope) {
        scope.launch(job) { block.A00(this) }
    }
}
