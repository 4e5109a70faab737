package X

/** Logs that a segment was released. */
class SegmentReleaseLog(private val logger: SubjectEffectLogger, private val id: Int) : SubjectEffectLogger.Action {
    override fun A00(logger: SubjectEffectLogger, segmentId: String) {
        logger.add(segmentId, "release", emptyMap())
    }
}
