package X

/** Logs a segment's upload bookkeeping. */
class UploadRecordLog(
    private val id: Int,
    private val logger: SubjectEffectLogger,
    private val sourcePath: String?,
    private val createdAtMs: Long,
    private val attempts: Int
) : SubjectEffectLogger.Action {
    override fun A00(logger: SubjectEffectLogger, segmentId: String) {
        logger.add(segmentId, "upload", mapOf("source" to sourcePath, "created_at_ms" to createdAtMs, "attempts" to attempts))
    }
}
