package X

/** A map's key set view. */
object _0124 {
    @JvmStatic
    fun <K> A18(map: MutableMap<K, *>): MutableSet<K> = map.keys
}
