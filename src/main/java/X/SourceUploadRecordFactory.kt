package X

import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.SubjectEffectVideoRepository
import shared.TrimmedVideo
import java.util.function.Function

/** Creates the upload bookkeeping of a source. */
class SourceUploadRecordFactory(private val repository: SubjectEffectVideoRepository, private val id: Int) : Function<TrimmedVideo, SourceUploadRecord> {
    override fun apply(source: TrimmedVideo): SourceUploadRecord =
        SourceUploadRecord(System.currentTimeMillis(), 0, source.info.filePath, repository.awaitPreparedSource)
}
