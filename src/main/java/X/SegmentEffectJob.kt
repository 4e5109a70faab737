package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectFailureLoggingKt
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import shared.TrimmedVideo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

/**
 * A segment's subject-effect job: the RTC mask stream, or the SAM3 upload and mask fetch; a failed
 * upload ends the segment FAILED and re-queued.
 */
class SegmentEffectJob(
    private val firstFrameSeen: Ref.BooleanRef,
    private val handoff: PrewarmHandoff,
    private val source: TrimmedVideo,
    private val segmentIndex: Int?,
    private val model: SubjectEffectViewModel,
    private val job: CompletableJob,
    private val prompt: String,
    private val segmentId: String,
    private val category: String,
    continuation: Any?,
    private val rtcPreferred: Boolean,
    private val useRtcTransport: Boolean
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        if (useRtcTransport) {
            SubjectEffectViewModel.startRtcMaskTransport(source, handoff, model, segmentId, category, prompt, arg as CoroutineScope)
            return Unit
        }
        try {
            SubjectEffectViewModel.fetchSam3Mask(source, model, segmentId, category, prompt)
        } catch (e: MaskSourceUploadException) {
            val failure = e.A00
            if (failure != null) {
                SubjectEffectFailureLoggingKt.A05(model.logger, failure, segmentId)
            }
            SubjectEffectViewModel.setSegmentState(model, SubjectEffectState.FAILED, segmentId)
            model.requestSegmentReprocess(segmentId, category)
            model.postSegmentStatus(_0009.A0Y, _0009.A0C, segmentId, category)
        }
        return Unit
    }
}
