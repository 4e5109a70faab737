package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import shared.ReadableState

/** Flow.first. */
object FlowFirst {
    @JvmStatic
    suspend fun A00(predicate: SuspendBlock, flow: Any): Any? = asFlow(flow).first { predicate.A00(it) as Boolean }

    @Suppress("UNCHECKED_CAST")
    private fun asFlow(flow: Any): Flow<Any?> = if (flow is ReadableState) flow.flow as Flow<Any?> else flow as Flow<Any?>
}
