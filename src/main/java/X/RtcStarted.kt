package X

/** An RTC mask stream started: stream, mode, session id. */
class RtcStarted(@JvmField val A00: MaskStream, @JvmField val A01: RtcStartMode, @JvmField val A02: String) : RtcStartOutcome()
