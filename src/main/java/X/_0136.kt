package X

object _0136 {
    @JvmStatic
    fun A05(value: Int?): Int = value!!
}
