package X

/** A trim point of a segment, in ms of its video. */
object SegmentTrimPoints {
    @JvmStatic
    fun A01(segment: DraftSegment, ms: Long): Long = ms
}
