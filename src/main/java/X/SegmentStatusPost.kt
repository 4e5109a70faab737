package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel

/** Posts a segment's status code (logged for the segment). */
class SegmentStatusPost(
    private val status: Int?,
    private val model: SubjectEffectViewModel,
    private val segmentId: String,
    private val category: String,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        model.logger.add(segmentId, "status", mapOf("status" to status, "category" to category))
        return Unit
    }
}
