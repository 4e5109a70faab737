package X

object _01oi {
    @JvmStatic
    fun A0o(text: String, part: String): Boolean = text.contains(part)
}
