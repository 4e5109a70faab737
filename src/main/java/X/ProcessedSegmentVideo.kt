package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import shared.TranscodedVideo
import shared.VideoInfo

/** The segment's video once the processed file replaces it: same origin, the processed file and size. */
object ProcessedSegmentVideo {
    @JvmStatic
    fun A01(ready: TranscodedVideo, segment: DraftSegment, model: SubjectEffectViewModel, continuation: Any?, id: Int): SuspendBlock =
        object : SuspendBlock() {
            override suspend fun A00(arg: Any?): Any? {
                val processed = ready.info
                return VideoInfo(
                    segment.A19.sourcePath, processed.filePath, processed.width, processed.height,
                    processed.durationMs, processed.trimmedDurationMs, processed.rotation
                )
            }
        }
}
