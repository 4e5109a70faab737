package X

import com.dalnera.common.session.UserSession
import shared.ConfigSource
import shared.RuntimeHelpers

/** Kotlin runtime helpers. */
object _0021 {
    @JvmStatic
    fun A0c(): ArrayList<Any?> = ArrayList()

    @JvmStatic
    fun A05(value: Any?): Int = (value as Number).toInt()

    @JvmStatic
    fun A0i(): Throwable = NoWhenBranchMatchedException()

    @JvmStatic
    fun A0j(first: String, second: Any?): Pair<String, Any?> = Pair(first, second)

    @JvmStatic
    fun A0y(config: ConfigSource, key: Long): Boolean = RuntimeHelpers.isFlagEnabled(config, key)

    @JvmStatic
    fun A0z(a: String?, b: String?): Boolean = a == b
}
