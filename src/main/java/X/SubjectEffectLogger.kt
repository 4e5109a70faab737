package X

import android.util.Log
import com.dalnera.common.session.UserSession

/** The subject-effect event logger: an event per segment with its values, to the session's analytics logger. */
class SubjectEffectLogger(private val session: UserSession) {
    /** Something to log for a segment. */
    interface Action {
        fun A00(logger: SubjectEffectLogger, segmentId: String)
    }

    fun add(segmentId: String, event: String, values: Map<String, Any?>) {
        AnalyticsLogger.forSession(session).log(event, values + ("segment_id" to segmentId))
        Log.i("SubjectEffectLogger", "$event $segmentId $values")
    }

    /** The transport the segment's effect runs on. */
    fun A02(segmentId: String, transport: Int?) {
        add(segmentId, "transport", mapOf("transport" to transport))
    }

    companion object {
        @JvmStatic
        fun A00(logger: SubjectEffectLogger, segmentId: String, action: Action) {
            action.A00(logger, segmentId)
        }
    }
}
