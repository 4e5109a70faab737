package X

/** A GraphQL error with its code. */
class GraphQlCodeError(@JvmField val A00: Int, message: String?) : Exception(message) {
    override fun toString(): String = "GraphQLError(code=$A00, message=$message)"
}
