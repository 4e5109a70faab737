package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import android.util.Log
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset
import java.util.concurrent.CopyOnWriteArrayList

/** Subject-effect analytics: one event per segment step (asset, extra, path or mask, segment index, position). */
class SubjectEffectAnalytics {
    class Event(@JvmField val asset: ClipsDraftAsset?, @JvmField val path: String?, @JvmField val index: Int, @JvmField val position: Int)

    @JvmField
    val events = CopyOnWriteArrayList<Event>()

    fun A08(asset: ClipsDraftAsset?, extra: Any?, path: String?, index: Int, position: Int) {
        events.add(Event(asset, path, index, position))
        Log.i("SubjectEffectAnalytics", "segment $index at $position: $path")
    }
}
