package X

/** Reads a lazy boolean. */
object _0101 {
    @JvmStatic
    fun A1Y(lazy: Lazy<Any?>): Boolean = lazy.value as Boolean
}
