package X

/** String pool lookup: the string table's opaque token for the index. */
object _01N1 {
    @JvmStatic
    fun A00(index: Int): String = StringTable.get(index)
}
