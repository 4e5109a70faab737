package X

import com.dalnera.common.clips.model.SubjectEffectData
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import device.MaskVideoDecoder
import shared.TimeMapper
import shared.TimeRangeFactory
import shared.TranscodedVideo
import shared.TrimmedVideo
import shared.VideoInfo
import java.io.File

/** Puts a processed subject-effect video on its segment and records it in the segment's data. */
class ProcessedVideoApply(
    private val source: TrimmedVideo?,
    private val model: SubjectEffectViewModel,
    private val outputPath: String?,
    private val category: String,
    private val segmentId: String,
    continuation: Any?,
    private val id: Int
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        val path = outputPath ?: return Unit
        val video = MaskVideoDecoder.decode(File(path))
        val duration = video.durationMs.toInt()
        val info = VideoInfo(source?.info?.sourcePath, path, video.width, video.height, duration, duration, 0)
        val ready = TranscodedVideo(info, TimeRangeFactory.fromMs(0L, video.durationMs), TimeMapper(0L, video.durationMs))
        SubjectEffectViewModel.replaceSegmentWithSubjectEffect(ready, null, model, segmentId)
        SubjectEffectViewModel.updateSegmentData(model, segmentId, "apply the subject effect") { data ->
            data.copy(outputPath = path, A03 = category)
        }
        return Unit
    }
}
