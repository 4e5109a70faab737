package X

import android.util.Log
import java.util.concurrent.CopyOnWriteArrayList

/** The subject-effect event logger: an event per segment with its values. */
class _0DNo {
    class Entry(@JvmField val segmentId: String, @JvmField val event: String, @JvmField val values: Map<String, Any?>)

    /** Something to log for a segment. */
    interface Action {
        fun A00(logger: _0DNo, segmentId: String)
    }

    @JvmField
    val entries = CopyOnWriteArrayList<Entry>()

    fun add(segmentId: String, event: String, values: Map<String, Any?>) {
        entries.add(Entry(segmentId, event, values))
        Log.i("SubjectEffectLogger", "$event $segmentId $values")
    }

    /** The transport the segment's effect runs on. */
    fun A02(segmentId: String, transport: Int?) {
        add(segmentId, "transport", mapOf("transport" to transport))
    }

    fun events(segmentId: String, event: String): List<Map<String, Any?>> =
        entries.filter { it.segmentId == segmentId && it.event == event }.map { it.values }

    companion object {
        @JvmStatic
        fun A00(logger: _0DNo, segmentId: String, action: Action) {
            action.A00(logger, segmentId)
        }
    }
}
