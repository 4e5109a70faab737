package X

import kotlinx.coroutines.withTimeout

object _0OIe {
    @JvmStatic
    suspend fun A02(block: _01tj, timeoutMs: Long): Any? = withTimeout(timeoutMs) { block.A00(this) }
}
