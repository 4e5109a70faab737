package X

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/** CompletableDeferred. */
class _04oo(parent: _01ua?) {
    @JvmField
    val deferred: CompletableDeferred<Any?> = CompletableDeferred(parent?.job as Job?)

    fun A0W(value: Any?): Boolean = deferred.complete(value)

    suspend fun await(): Any? = deferred.await()
}
