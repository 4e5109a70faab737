package X

/** A pending RTC prewarm request: start time, waiter, state, segment id, flag. */
class _0AU3 {
    @JvmField var A00: Long = 0L
    @JvmField var A01: _0AO3? = null
    @JvmField var A02: Int? = null
    @JvmField var A03: String? = null
    @JvmField var A04: Boolean = true
}
