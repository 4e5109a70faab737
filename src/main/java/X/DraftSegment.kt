package X

import com.dalnera.common.clips.model.SubjectEffectData
import shared.VideoInfo

/**
 * A clip segment of the draft: id, source URI, video, subject-effect data, index, whether it is an
 * added (overlay) segment, stabilization data, and its trim window in ms of the video.
 */
class DraftSegment @JvmOverloads constructor(
    @JvmField val A1R: String?,
    @JvmField val A1S: String?,
    @JvmField val A19: VideoInfo,
    @JvmField val A0Z: SubjectEffectData? = null,
    @JvmField val A1K: Int? = null,
    @JvmField val A1i: Boolean = false,
    @JvmField val A16: Any? = null,
    @JvmField val trimStartMs: Long = 0L,
    @JvmField val trimEndMs: Long = A19.durationMs.toLong()
) {
    /** The segment's duration in ms. */
    fun A00(): Long = trimEndMs - trimStartMs
}
