package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository

object _01M9 {
    @JvmStatic
    fun A0q(repository: ClipsCreationRepository, index: Int): DraftSegment? = repository.segments.getOrNull(index)
}
