package X

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** kotlinx Job. */
open class _01ua(@JvmField val job: Job) {
    fun AYI(cause: CancellationException?) {
        job.cancel(cause)
    }

    fun DjJ(): Boolean = job.isActive

    fun DjA(handler: (Throwable?) -> Unit) {
        job.invokeOnCompletion(handler)
    }

    companion object {
        /** The context key of a job. */
        @JvmField
        val A00: Any = Job
    }
}
