package X

/** A segment's processing state for one effect: state, effect, progress and segment id. */
data class SegmentProcessingState(
    @JvmField val A00: SubjectEffectState,
    @JvmField val A01: SegmentEffectKind,
    @JvmField val A02: Float,
    @JvmField val A03: String
)
