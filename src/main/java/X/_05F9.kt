package X

/** A segment's processing state for one effect: state, effect, progress and segment id. */
data class _05F9(
    @JvmField val A00: _02Bg,
    @JvmField val A01: _09cx,
    @JvmField val A02: Float,
    @JvmField val A03: String
)
