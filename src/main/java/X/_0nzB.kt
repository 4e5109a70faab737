package X

/** Logs a segment's RTC session id (21) or its mask (22). */
class _0nzB(private val value: String, private val logger: _0DNo, private val id: Int) : _0DNo.Action {
    override fun A00(logger: _0DNo, segmentId: String) {
        logger.add(segmentId, if (id == 21) "session" else "mask", mapOf("value" to value))
    }
}
