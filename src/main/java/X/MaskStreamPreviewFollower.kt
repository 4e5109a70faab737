package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

/** Follows a mask stream in the preview: its loading progress is published until it ends. */
class MaskStreamPreviewFollower(
    private val stream: MaskStream,
    private val model: SubjectEffectViewModel,
    private val segmentId: String,
    private val previousJob: Job?
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        previousJob?.cancel()
        stream.CDG().first { progress ->
            val ended = progress.A02 || progress.A05 || progress.A06 != null || progress.A07 != null
            if (!ended) {
                SubjectEffectViewModel.publishState(
                    model, SegmentProcessingState(SubjectEffectState.GENERATING, SegmentEffectKind.SAM3_SUBJECT_EFFECTS, progress.A00, segmentId)
                )
            }
            ended
        }
        return Unit
    }
}
