package X

/** A segment's subject state: duration, last state, start mode, mask URI, session id, suppression. */
class SegmentSubjectState {
    @JvmField var A00: Long = 0L
    @JvmField var A01: SegmentProcessingState? = null
    @JvmField var A02: Int? = null
    @JvmField var A03: String? = null
    @JvmField var A04: String? = null
    @JvmField var A06: Boolean = false
}
