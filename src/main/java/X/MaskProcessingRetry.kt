package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import shared.TrimmedVideo

/** Retries a segment whose mask processing threw: it is queued again. */
class MaskProcessingRetry(
    private val maskSource: MaskOrigin,
    private val source: TrimmedVideo,
    private val model: SubjectEffectViewModel,
    private val maskId: String,
    private val category: String,
    private val segmentId: String,
    private val id: Int
) : () -> Any? {
    override fun invoke(): Any? {
        model.requestSegmentReprocess(segmentId, category)
        return Unit
    }
}
