package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel

/** Releases the prepared source of a mask once processing is over. */
object PreparedSourceRelease {
    @JvmStatic
    fun A01(ready: PreparedSourceMask, model: SubjectEffectViewModel, continuation: Any?, id: Int): SuspendBlock = object : SuspendBlock() {
        override suspend fun A00(arg: Any?): Any? {
            model.subjectEffectVideoRepository.A06(ready.A00.info)
            return Unit
        }
    }
}
