package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository

/** Finds a segment by id in all of the draft's segments: (its index, the segment). */
object SegmentLookup {
    @JvmStatic
    fun A01(repository: ClipsCreationRepository, segmentId: String): Pair<Any?, Any?>? {
        for (list in listOf(repository.segments, repository.addedSegments)) {
            val index = list.indexOfFirst { it.A1R == segmentId }
            if (index >= 0) {
                return Pair(index, list[index])
            }
        }
        return null
    }
}
