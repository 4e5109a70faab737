package X

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** withContext and launch. */
object _02nm {
    @JvmStatic
    suspend fun A00(context: CoroutineContext, block: _01tj): Any? = withContext(context) { block.A00(_01ur(this)) }

    @JvmStatic
    fun A05(job: _01ua, block: _01tj, scope: _01ur) {
        scope.scope.launch(job.job) { block.A00(_01ur(this)) }
    }
}
