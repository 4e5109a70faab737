package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel

/**
 * Segment queue tasks: 2 re-queues a segment after a failure, 3 queues a segment whose source is
 * not on the device yet, 4 starts the segment's effect.
 */
class SegmentQueueTask(
    private val model: SubjectEffectViewModel,
    private val segmentId: String?,
    private val category: String,
    continuation: Any?,
    private val id: Int
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        val segment = segmentId ?: return Unit
        if (id == 4) {
            model.prewarmSubjectMask(segment, null, category)
        } else {
            model.pendingSegments[segment] = category
        }
        return Unit
    }
}
