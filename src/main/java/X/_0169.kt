package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository

object _0169 {
    /** Removes the keys that start with the prefix. */
    @JvmStatic
    fun A1O(keys: MutableCollection<String>, prefix: String, id: Int) {
        keys.removeIf { it.startsWith(prefix) }
    }

    @JvmStatic
    fun A1H(repository: ClipsCreationRepository): List<DraftSegment> = repository.segments
}
