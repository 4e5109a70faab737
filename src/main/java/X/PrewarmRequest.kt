package X

/** A pending RTC prewarm request: start time, waiter, state, segment id, flag. */
class PrewarmRequest {
    @JvmField var A00: Long = 0L
    @JvmField var A01: PrewarmWaiter? = null
    @JvmField var A02: Int? = null
    @JvmField var A03: String? = null
    @JvmField var A04: Boolean = true
}
