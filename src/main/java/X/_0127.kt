package X

import android.util.Log
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository

/** List, map-builder and repository helpers. */
object _0127 {
    @JvmStatic
    fun A0q(list: List<*>, index: Int): DraftSegment = list[index] as DraftSegment

    @JvmStatic
    fun A11(): MapBuilder = MapBuilder()

    @JvmStatic
    fun A0l(repository: ClipsCreationRepository): ClipsCreationRepository.SegmentTimeline = repository.timeline()

    /** The finalizer's error callback: logs a thumbnail that could not be finished. */
    @JvmStatic
    fun A17(model: SubjectEffectViewModel, id: Int): (Throwable) -> Unit = { e ->
        Log.e("SubjectEffectViewModel", "Subject thumbnail failed", e)
    }

    /** buildMap. */
    class MapBuilder : LinkedHashMap<String, Any?>() {
        fun A06(): Map<String, Any?> = LinkedHashMap(this)
    }
}
