package X

import shared.VideoInfo

object _01F7 {
    /** Whether the segment already shows the given video. */
    @JvmStatic
    fun A1a(segment: DraftSegment, video: VideoInfo): Boolean = segment.A19.filePath == video.filePath
}
