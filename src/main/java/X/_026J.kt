package X

/** The editor preview's state holder; A00 is the current state. */
class _026J {
    @Volatile
    @JvmField
    var A00: Any? = null

    companion object {
        @JvmStatic
        fun A05(holder: _026J): _026J = holder
    }
}
