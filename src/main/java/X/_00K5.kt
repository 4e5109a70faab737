package X

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest

/** Kotlin runtime and flow helpers. */
object _00K5 {
    @JvmStatic
    fun A05(iterator: Iterator<*>): Int = (iterator.next() as Number).toInt()

    @JvmStatic
    fun A0t(value: Long, prefix: String): StringBuilder = StringBuilder(prefix).append(value)

    @JvmStatic
    fun A0v(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun A17(key: String, value: Int): Pair<String, Any?> = Pair(key, value)

    @JvmStatic
    fun A0X(): Throwable = NullPointerException()

    @JvmStatic
    fun A0R(): List<Any?> = emptyList()

    /** flow.mapLatest { transform(it) }. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun A0O(transform: _01tj, flow: StateFlow<*>): Flow<Any?> = flow.mapLatest { transform.A00(it) }
}
