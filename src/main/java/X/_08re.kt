package X

import kotlinx.coroutines.delay

object _08re {
    @JvmStatic
    suspend fun A03(ms: Long) {
        delay(ms)
    }
}
