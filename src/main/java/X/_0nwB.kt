package X

/** Logs a segment's outcome (tags and metrics), or how its RTC prewarm was taken over (state, time waited). */
class _0nwB private constructor(private val event: String, private val values: Map<String, Any?>) : _0DNo.Action {
    constructor(id: Int, tags: Map<String, Any?>, logger: _0DNo, metrics: Map<String, Any?>) :
        this("outcome", mapOf("tags" to tags, "metrics" to metrics))

    constructor(logger: _0DNo, state: Int?, waitedMs: Long?, id: Int) :
        this("prewarm", mapOf("state" to state, "waited_ms" to waitedMs))

    override fun A00(logger: _0DNo, segmentId: String) {
        logger.add(segmentId, event, values)
    }
}
