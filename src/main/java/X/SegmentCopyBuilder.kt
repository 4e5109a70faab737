package X

import com.dalnera.common.clips.model.SubjectEffectData
import shared.VideoInfo

/** Builds a changed copy of a segment: trim start (A0C) and end (A0B), subject-effect data (A0E), video (A08). */
class SegmentCopyBuilder private constructor(private val base: DraftSegment) {
    @JvmField var A0C: Long = base.trimStartMs
    @JvmField var A0B: Long = base.trimEndMs
    @JvmField var A0E: SubjectEffectData? = base.A0Z
    private var video: VideoInfo = base.A19

    fun A08(video: VideoInfo) {
        this.video = video
    }

    fun A07(): DraftSegment = DraftSegment(base.A1R, base.A1S, video, A0E, base.A1K, base.A1i, base.A16, A0C, A0B)

    companion object {
        @JvmStatic
        fun A00(segment: DraftSegment): SegmentCopyBuilder = SegmentCopyBuilder(segment)
    }
}
