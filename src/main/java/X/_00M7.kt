package X

import shared.ConfigSource
import shared.LongConfigReader
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

/** Kotlin runtime helpers. */
object _00M7 {
    @JvmStatic
    fun A10(): Ref.BooleanRef = Ref.BooleanRef()

    @JvmStatic
    fun A11(): Ref.ObjectRef<Any?> = Ref.ObjectRef()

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
