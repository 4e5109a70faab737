package X

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object _04pk {
    /** The context's job. */
    @JvmStatic
    fun A02(context: CoroutineContext): Job = context[Job]!!
}
