package X

/** Logs a segment's upload bookkeeping. */
class _0nnS(
    private val id: Int,
    private val logger: _0DNo,
    private val sourcePath: String?,
    private val createdAtMs: Long,
    private val attempts: Int
) : _0DNo.Action {
    override fun A00(logger: _0DNo, segmentId: String) {
        logger.add(segmentId, "upload", mapOf("source" to sourcePath, "created_at_ms" to createdAtMs, "attempts" to attempts))
    }
}
