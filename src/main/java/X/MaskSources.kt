package X

import shared.TimeRangeFactory
import shared.TrimmedVideo
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** The mask source of a segment: its video file over its trim window (one object per file and window). */
object MaskSources {
    private val sources = ConcurrentHashMap<String, TrimmedVideo>()

    @JvmStatic
    fun A00(segment: DraftSegment): TrimmedVideo? {
        val path = segment.A19.filePath ?: return null
        if (!File(path).isFile) {
            return null
        }
        return sources.computeIfAbsent(path + "|" + segment.trimStartMs + "|" + segment.trimEndMs) {
            TrimmedVideo(TimeRangeFactory.fromMs(segment.trimStartMs, segment.trimEndMs), segment.A19)
        }
    }
}
