package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X.SuspendBlock
import com.facebook.video.heroplayer.basel.SubjectFrameData
import java.util.concurrent.CancellationException

/** Finishes a segment's subject thumbnails. */
object SubjectThumbnailFinalizerKt {
    /** Makes the thumbnails still missing for the subject frames, then hands the whole set on. */
    @JvmStatic
    suspend fun A00(
        subjects: List<SubjectFrameData>,
        thumbnails: Map<*, *>,
        thumbnail: SuspendBlock,
        onDone: (Map<*, *>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val all = LinkedHashMap<Any?, Any?>(thumbnails)
        for (frame in subjects) {
            if (!all.containsKey(frame.timeMs)) {
                try {
                    all[frame.timeMs] = thumbnail.A00(frame)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    onError(e)
                }
            }
        }
        onDone(all)
    }
}
