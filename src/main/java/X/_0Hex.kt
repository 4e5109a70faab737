package X

import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.SubjectEffectVideoRepository
import shared.TrimmedVideo
import java.util.function.Function

/** Creates the upload bookkeeping of a source. */
class _0Hex(private val repository: SubjectEffectVideoRepository, private val id: Int) : Function<TrimmedVideo, _0ARe> {
    override fun apply(source: TrimmedVideo): _0ARe =
        _0ARe(System.currentTimeMillis(), 0, source.info.filePath, repository.awaitPreparedSource)
}
