package X

/** String concatenation helpers. */
object _00MR {
    @JvmStatic
    fun A0d(a: String, b: String?): String = a + b

    @JvmStatic
    fun A0e(middle: String, value: Any?, builder: StringBuilder): String = builder.append(middle).append(value).append(')').toString()
}
