package X

/** Logs a segment's outcome (tags and metrics), or how its RTC prewarm was taken over (state, time waited). */
class SegmentOutcomeLog private constructor(private val event: String, private val values: Map<String, Any?>) : SubjectEffectLogger.Action {
    constructor(id: Int, tags: Map<String, Any?>, logger: SubjectEffectLogger, metrics: Map<String, Any?>) :
        this("outcome", mapOf("tags" to tags, "metrics" to metrics))

    constructor(logger: SubjectEffectLogger, state: Int?, waitedMs: Long?, id: Int) :
        this("prewarm", mapOf("state" to state, "waited_ms" to waitedMs))

    override fun A00(logger: SubjectEffectLogger, segmentId: String) {
        logger.add(segmentId, event, values)
    }
}
