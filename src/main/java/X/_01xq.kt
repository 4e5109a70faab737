package X

object _01xq {
    @JvmStatic
    fun A0F(): Map<String, Any?> = emptyMap()

    @JvmStatic
    fun A0E(pairs: Array<Pair<String, Any?>>): Map<String, Any?> = mapOf(*pairs)
}
