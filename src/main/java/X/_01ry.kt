package X

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx Dispatchers. */
class _01ry private constructor() {
    fun A02(): CoroutineDispatcher = Dispatchers.IO

    companion object {
        @JvmField
        val A00 = _01ry()
    }
}
