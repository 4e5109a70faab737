package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X.DraftSegment
import X.StabilizationCarry
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository
import kotlinx.coroutines.CoroutineScope

/** Carries a segment's stabilization over to the segment built on its processed video. */
class SubjectEffectStabilizationSwap(@JvmField val A00: ClipsCreationRepository, @JvmField val A03: CoroutineScope) {
    fun A01(carryOver: StabilizationCarry, base: DraftSegment, built: DraftSegment): DraftSegment =
        DraftSegment(built.A1R, built.A1S, built.A19, built.A0Z, built.A1K, built.A1i, carryOver.A00 ?: base.A16,
            built.trimStartMs, built.trimEndMs)
}
