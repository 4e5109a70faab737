package X

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** CompletableDeferred. */
class _04oo(parent: Job?) {
    @JvmField
    val deferred: CompletableDeferred<Any?> = CompletableDeferred(parent)

    fun A0W(value: Any?): Boolean = deferred.complete(value)

    suspend fun await(): Any? = deferred.await()
}
