package X

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs the request off the caller's thread. A request whose caller is cancelled gives
 * [GraphQLResult.Cancellation]; a failed request throws. With no executor, the app's default one
 * (no session) runs it.
 */
suspend fun GraphQLRequestExecutor?.executeGraphQL(request: GraphQLRequest): GraphQLResult {
    val executor = this ?: GraphQLRequestExecutor(GraphQLService(null))
    return try {
        GraphQLResult.Success(runInterruptible(Dispatchers.IO) { executor.execute(request) })
    } catch (e: CancellationException) {
        GraphQLResult.Cancellation
    }
}
