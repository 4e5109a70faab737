package X

import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.SubjectEffectVideoRepository

/** Waits for the upload's ready state and gives its prepared source. */
class PreparedSourceWait(private val repository: MaskSourceUploadRepository, continuation: Any?, private val id: Int) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? = SubjectEffectVideoRepository.awaitReadyState(repository).video
}
