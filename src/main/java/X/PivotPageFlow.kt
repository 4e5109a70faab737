package X

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * A template pivot page stream: sends the request on the I/O dispatcher and emits each chunk of the
 * answer (a FullMediaChunk, or the Throwable of an error chunk or of a failed request).
 */
class PivotPageFlow(private val request: ApiRequest) {
    private val flow: Flow<Any> = flow {
        when (val result = request.execute()) {
            is ApiSuccess -> for (chunk in result.value as List<*>) emit(chunk!!)
            is ApiFailure -> emit((result.error as ApiError).throwable ?: ReelsFetchError("Request failed", 0))
            else -> throw ErrorHelper.noWhenBranchMatched()
        }
    }.flowOn(Dispatchers.IO)

    /** Collects the stream into the collector; the project's suspension marker when it suspends. */
    @Suppress("UNCHECKED_CAST")
    fun collect(collector: ChunkCollector, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { flow.collect(collector) }
        return Coroutines.fromKotlin(block.startCoroutineUninterceptedOrReturn(continuation))
    }
}

/** Keeps the stream's first full media chunk and its last error. */
class ChunkCollector(private val kind: Int, private val chunkRef: Ref.ObjectRef<Any?>, private val errorRef: Ref.ObjectRef<Any?>) :
    kotlinx.coroutines.flow.FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is FullMediaChunk -> if (chunkRef.element == null) chunkRef.element = value
            is Throwable -> errorRef.element = value
        }
    }
}
