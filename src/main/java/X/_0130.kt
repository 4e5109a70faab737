package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectAnalytics
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository

object _0130 {
    @JvmStatic
    fun A0t(lazy: Lazy<Any?>): SubjectEffectAnalytics = lazy.value as SubjectEffectAnalytics

    @JvmStatic
    fun A1K(timeline: ClipsCreationRepository.SegmentTimeline): Iterator<String?> = timeline.ids.iterator()
}
