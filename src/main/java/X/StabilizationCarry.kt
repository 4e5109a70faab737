package X

import com.dalnera.basel.postcapture.stabilization.StabilizationCarryOver
import kotlinx.coroutines.Job

/** A stabilization carried over to the processed video, and the job preparing it. */
class StabilizationCarry {
    @JvmField var A00: StabilizationCarryOver? = null
    @JvmField var A01: Job? = null
}
