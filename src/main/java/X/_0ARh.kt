package X

/** What prewarmSubjectMask takes over from an RTC prewarm: stream, waiter, state, time waited. */
class _0ARh {
    @JvmField var A00: _0ltO? = null
    @JvmField var A01: _0AO3? = null
    @JvmField var A02: Int? = null
    @JvmField var A03: Long? = null
}
