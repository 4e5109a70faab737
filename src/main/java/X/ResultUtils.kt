package X

import com.dalnera.common.session.UserSession

/** Boxes values as kotlin.Result, and small iteration and config helpers. */
object ResultUtils {
    @JvmStatic
    fun wrap(value: Any?): Any = Result.success(value)

    @JvmStatic
    fun wrapUnit(value: Unit): Any = Result.success(value)

    @JvmStatic
    fun nextEntry(iterator: Iterator<*>): Map.Entry<*, *> = iterator.next() as Map.Entry<*, *>

    @JvmStatic
    fun getMobileConfig(session: UserSession, unsafe: Boolean): ConfigHandle = MobileConfig.get(session)
}
