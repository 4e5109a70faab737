package X

/** When a segment's effect started and whether RTC was preferred. */
class _0AG3 {
    @JvmField var A00: Boolean = false
    @JvmField var A01: Long = 0L
}
