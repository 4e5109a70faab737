package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import shared.TrimmedVideo

/** Starts the DASH upload of a segment's mask source; the segment is pending until its mask is fetched. */
class DashUploadStart(
    private val source: TrimmedVideo,
    private val model: SubjectEffectViewModel,
    private val segmentId: String,
    continuation: Any?,
    private val id: Int
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        model.pendingSegments[segmentId] = source
        model.subjectEffectVideoRepository.startUpload(source)
        return Unit
    }
}
