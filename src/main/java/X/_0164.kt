package X

object _0164 {
    /** (a - b).coerceAtLeast(min). */
    @JvmStatic
    fun A04(a: Int, b: Int, min: Int): Int = maxOf(a - b, min)

    @JvmStatic
    fun A0l(iterator: Iterator<*>): String? = iterator.next() as String?
}
