package X

/** An RTC mask stream did not start: origin, mode, error, failure code (1..5, else threw), PTS cause, session id. */
class _0Fv2(
    @JvmField val A00: _0KF7?,
    @JvmField val A01: _09Lq,
    @JvmField val A02: Throwable?,
    @JvmField val A04: Int,
    @JvmField val A03: Int?,
    @JvmField val A05: String?
) : _0Kg9()
