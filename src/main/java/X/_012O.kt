package X

object _012O {
    @JvmStatic
    fun A06(value: Int?, fallback: Int): Int = value ?: fallback
}
