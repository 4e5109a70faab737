package X

/** The editor preview's state holder; A00 is the current state. */
class PreviewStateHolder {
    @Volatile
    @JvmField
    var A00: Any? = null

    companion object {
        @JvmStatic
        fun A05(holder: PreviewStateHolder): PreviewStateHolder = holder
    }
}
