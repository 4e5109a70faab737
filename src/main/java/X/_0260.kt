package X

/** StringBuilder helpers. */
object _0260 {
    @JvmStatic
    fun A04(suffix: String, builder: StringBuilder): String = builder.append(suffix).toString()

    @JvmStatic
    fun A05(prefix: String, text: String?): StringBuilder = StringBuilder(prefix).append(text)
}
