package X

import shared.ConfigSource
import shared.LongConfigReader
import java.util.concurrent.ConcurrentHashMap

/** Kotlin runtime helpers. */
object _00M7 {
    @JvmStatic
    fun A10(): _06hi = _06hi()

    @JvmStatic
    fun A11(): _02np = _02np()

    @JvmStatic
    fun A0p(): MutableMap<Any, Any> = ConcurrentHashMap()

    @JvmStatic
    fun A1b(key: String, value: Any?, first: Pair<String, Any?>): Array<Pair<String, Any?>> = arrayOf(first, Pair(key, value))

    @JvmStatic
    fun A04(config: ConfigSource, key: Long): Long = LongConfigReader.getLong(config, key)

    /** A follow-up task that has nothing more to do. */
    @JvmStatic
    fun A0t(id: Int): () -> Any? = { Unit }
}
