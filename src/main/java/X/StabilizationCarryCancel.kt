package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel

/** When the fetch job ends abnormally, the pending stabilization carry-over is cancelled. */
class StabilizationCarryCancel(private val id: Int, private val pending: StabilizationCarry, private val model: SubjectEffectViewModel) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            pending.A01?.cancel()
        }
    }
}
