package X

import com.facebook.video.heroplayer.basel.SubjectFrameData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The subject-effect store: subject frames, thumbnails and output path per segment and category. */
class SubjectEffectStore {
    private val subjects = ConcurrentHashMap<String, CopyOnWriteArrayList<SubjectFrameData>>()
    @JvmField val thumbnails = ConcurrentHashMap<String, Map<*, *>>()
    @JvmField val outputs = ConcurrentHashMap<String, String>()
    @JvmField val finished: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun add(segmentId: String, category: String, frame: SubjectFrameData) {
        subjects.computeIfAbsent(key(segmentId, category)) { CopyOnWriteArrayList() }.add(frame)
    }

    fun A06(segmentId: String, category: String): List<SubjectFrameData> = subjects[key(segmentId, category)].orEmpty()

    /** Marks the segment's subjects as finished. */
    fun A0B(segmentId: String, category: String) {
        finished.add(key(segmentId, category))
    }

    /** Sets (or with null clears) the segment's output path. */
    fun A0C(segmentId: String, category: String, path: String?) {
        if (path == null) {
            outputs.remove(key(segmentId, category))
        } else {
            outputs[key(segmentId, category)] = path
        }
    }

    companion object {
        @JvmStatic
        fun key(segmentId: String, category: String): String = "$segmentId|$category"
    }
}
