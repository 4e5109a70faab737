package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X._0000
import X.SubjectEffectFailure
import X.SubjectEffectLogger
import android.util.Log
import shared.UploadError
import shared.UploadStatus

/** Failure records of subject effects. */
object SubjectEffectFailureLoggingKt {
    /** The failure record of an upload that ended without an upload id. */
    @JvmStatic
    fun A00(status: UploadStatus, error: UploadError?, uploadResult: Any?, trimmedDurationMs: Long?, maxDurationMs: Long?): SubjectEffectFailure {
        val category = when (status) {
            UploadStatus.FAILED_LONG_VIDEO -> "VIDEO_TOO_LONG"
            UploadStatus.FAILED_TRANSCODE -> "TRANSCODE_FAILED"
            else -> "UPLOAD_FAILED"
        }
        val metrics = LinkedHashMap<String, Any?>()
        if (trimmedDurationMs != null) {
            metrics[_0000.A00(133)] = trimmedDurationMs
        }
        if (maxDurationMs != null) {
            metrics["max_duration_ms"] = maxDurationMs
        }
        return SubjectEffectFailure(null, category, error?.type ?: status.name.lowercase(), error?.message,
            mapOf("failure_stage" to "upload"), metrics)
    }

    /** The text cut to at most max characters. */
    @JvmStatic
    fun A02(text: String, max: Int): String = if (text.length <= max) text else text.substring(0, max)

    /** The type of the innermost cause. */
    @JvmStatic
    fun A03(error: Throwable): String {
        var root = error
        while (root.cause != null && root.cause !== root) {
            root = root.cause!!
        }
        return A04(root)
    }

    @JvmStatic
    fun A04(error: Throwable): String = error.javaClass.simpleName

    @JvmStatic
    fun A05(logger: SubjectEffectLogger, failure: SubjectEffectFailure, segmentId: String) {
        Log.w("SubjectEffectFailure", "$segmentId ${failure.A02} ${failure.A03}")
        logger.add(segmentId, "failure", mapOf("failure" to failure))
    }
}
