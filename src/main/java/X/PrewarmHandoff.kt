package X

/** What prewarmSubjectMask takes over from an RTC prewarm: stream, waiter, state, time waited. */
class PrewarmHandoff {
    @JvmField var A00: PrewarmedRtcSession? = null
    @JvmField var A01: PrewarmWaiter? = null
    @JvmField var A02: Int? = null
    @JvmField var A03: Long? = null
}
