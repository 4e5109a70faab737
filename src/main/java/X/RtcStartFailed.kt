package X

/** An RTC mask stream did not start: origin, mode, error, failure code (1..5, else threw), PTS cause, session id. */
class RtcStartFailed(
    @JvmField val A00: RtcFailureOrigin?,
    @JvmField val A01: RtcStartMode,
    @JvmField val A02: Throwable?,
    @JvmField val A04: Int,
    @JvmField val A03: Int?,
    @JvmField val A05: String?
) : RtcStartOutcome()
