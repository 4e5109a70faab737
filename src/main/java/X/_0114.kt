package X

/** String pool lookup: a stable opaque token for the index. */
object _0114 {
    @JvmStatic
    fun A00(index: Int): String = "#$index"
}
