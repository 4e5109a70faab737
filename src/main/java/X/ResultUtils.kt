package X

import com.dalnera.common.session.UserSession
import com.facebook.graphql.modelutil.GraphQLData

/** Boxes values as kotlin.Result; query variables, iteration and config helpers. */
object ResultUtils {
    @JvmStatic
    fun wrap(value: Any?): Any = kotlin.Result.success(value)

    @JvmStatic
    fun wrapUnit(value: Unit): Any = kotlin.Result.success(value)

    @JvmStatic
    fun nextEntry(iterator: Iterator<*>): Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>

    @JvmStatic
    fun getMobileConfig(session: UserSession, unsafe: Boolean): ConfigHandle = MobileConfig.get(session)

    @JvmStatic
    fun newParamsMap(): ParamsMap = ParamsMap()

    @JvmStatic
    fun nextGraphQLData(iterator: Iterator<*>): GraphQLData = iterator.next() as GraphQLData
}
