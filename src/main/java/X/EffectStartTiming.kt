package X

/** When a segment's effect started and whether RTC was preferred. */
class EffectStartTiming {
    @JvmField var A00: Boolean = false
    @JvmField var A01: Long = 0L
}
