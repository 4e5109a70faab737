package X

import com.dalnera.basel.postcapture.stabilization.StabilizationCarryOver
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectStabilizationSwap
import shared.TranscodedVideo

/** Prepares a stabilization carry-over for the processed video of a segment. */
class StabilizationCarryOverPrepare(
    private val stabilization: StabilizationCarryOver,
    private val swap: SubjectEffectStabilizationSwap,
    private val segment: DraftSegment,
    private val prepared: TranscodedVideo,
    private val pending: StabilizationCarry,
    continuation: Any?,
    private val id: Int
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        pending.A00 = stabilization
        return stabilization
    }
}
