package X

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest

/** Flow helpers. */
object FlowTransforms {
    /** flow.mapLatest { transform(it) }. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun A0O(transform: SuspendBlock, flow: StateFlow<*>): Flow<Any?> = flow.mapLatest { transform.A00(it) }
}
