package X

object _045V {
    @JvmStatic
    fun A1f(list: List<*>): Iterable<Any> = list.indices
}
