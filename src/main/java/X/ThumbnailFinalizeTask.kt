package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** suspend () -> Unit: finalizes the segment's subject thumbnails. */
class ThumbnailFinalizeTask(
    private val thumbnailer: SubjectThumbnailer,
    private val model: SubjectEffectViewModel,
    private val thumbnails: Map<*, *>,
    private val frames: Collection<*>,
    private val segmentId: String,
    private val category: String,
    continuation: Any?,
    private val id: Int
) : (Continuation<Unit>) -> Any? {
    override fun invoke(completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            SubjectEffectViewModel.finalizeSubjectThumbnails(thumbnailer, model, segmentId, category, frames, thumbnails)
        }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
