package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel

/** Stores a segment's finished subject thumbnails. */
class ThumbnailStoreAction(
    private val segmentId: String,
    private val category: String,
    private val id: Int,
    private val model: SubjectEffectViewModel
) : (Map<*, *>) -> Unit {
    override fun invoke(thumbnails: Map<*, *>) {
        model.subjectEffectStore.thumbnails[SubjectEffectStore.key(segmentId, category)] = HashMap(thumbnails)
    }
}
