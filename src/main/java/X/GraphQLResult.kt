package X

/** The result of a GraphQL request run by a [GraphQLRequestExecutor]: its answer, or its cancellation. */
sealed class GraphQLResult {
    class Success(val data: Any?) : GraphQLResult()

    object Cancellation : GraphQLResult()
}
