package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X.AnalyticsLogger
import android.util.Log
import com.dalnera.common.session.UserSession
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset

/** Subject-effect analytics: one event per segment step (asset, extra, path or mask, segment index, position). */
class SubjectEffectAnalytics(private val session: UserSession) {
    fun A08(asset: ClipsDraftAsset?, extra: Any?, path: String?, index: Int, position: Int) {
        AnalyticsLogger.forSession(session)
            .log("subject_effect_segment", "asset", asset, "path", path, "index", index, "position", position)
        Log.i("SubjectEffectAnalytics", "segment $index at $position: $path")
    }
}
