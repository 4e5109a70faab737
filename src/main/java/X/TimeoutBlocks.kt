package X

import kotlinx.coroutines.withTimeout

object TimeoutBlocks {
    @JvmStatic
    suspend fun A02(block: SuspendBlock, timeoutMs: Long): Any? = withTimeout(timeoutMs) { block.A00(this) }
}
