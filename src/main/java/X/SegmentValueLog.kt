package X

/** Logs a segment's RTC session id (21) or its mask (22). */
class SegmentValueLog(private val value: String, private val logger: SubjectEffectLogger, private val id: Int) : SubjectEffectLogger.Action {
    override fun A00(logger: SubjectEffectLogger, segmentId: String) {
        logger.add(segmentId, if (id == 21) "session" else "mask", mapOf("value" to value))
    }
}
