package X

import com.facebook.graphql.modelutil.GraphQLData
import com.google.gson.JsonObject

/** The unified user query's options: its response data is the answer's data tree. */
object DefaultQueryOptions : ResponseParser {
    override fun parse(data: JsonObject): Any = UnifiedUserQueryDataImpl(GraphQLData(data))
}
