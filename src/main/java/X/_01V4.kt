package X

object _01V4 {
    @JvmStatic
    fun A01(collection: Collection<*>) {
    }
}
