package X

/** An RTC mask stream started: stream, mode, session id. */
class _0Fv1(@JvmField val A00: _0Ku4, @JvmField val A01: _09Lq, @JvmField val A02: String) : _0Kg9()
