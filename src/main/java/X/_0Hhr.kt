package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** flow.filterNotNull(). */
class _0Hhr(flow: Flow<Any?>, id: Int) : Flow<Any> by flow.filterNotNull()
