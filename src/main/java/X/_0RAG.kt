package X

import kotlinx.coroutines.NonCancellable
import kotlin.coroutines.CoroutineContext

/** NonCancellable. */
class _0RAG private constructor() {
    fun FSE(context: CoroutineContext): CoroutineContext = context + NonCancellable

    companion object {
        @JvmField
        val A00 = _0RAG()
    }
}
