package X

/** An RTC mask stream's failure: covered fraction, dropped frames, frames cached, failure code. */
class RtcStreamFailure(@JvmField val A00: Float, @JvmField val A01: Int, @JvmField val A02: Int, @JvmField val A03: Int?)
