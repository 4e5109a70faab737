package X

import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.prewarm.RtcSubjectMaskPrewarms
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import shared.TrimmedVideo

/**
 * 9: runs an RTC prewarm request (request, prewarms, source, segment id); 11: runs a segment task
 * (status code, view model, task, segment id).
 */
class PrewarmAndSegmentTasks(
    private val a: Any?,
    private val b: Any,
    private val c: Any,
    private val segmentId: String?,
    continuation: Any?,
    private val id: Int
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        if (id == 9) {
            (b as RtcSubjectMaskPrewarms).prewarm(a as PrewarmRequest, c as TrimmedVideo)
            return Unit
        }
        val model = b as SubjectEffectViewModel
        if (segmentId != null) {
            model.logger.add(segmentId, "task", mapOf("code" to a))
        }
        @Suppress("UNCHECKED_CAST")
        return (c as () -> Any?).invoke()
    }
}
