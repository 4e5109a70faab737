package X

object _09qk {
    @JvmStatic
    fun A00() {
    }
}
