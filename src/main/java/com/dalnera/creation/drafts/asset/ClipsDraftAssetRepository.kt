package com.dalnera.creation.drafts.asset

import com.dalnera.common.session.UserSession
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** The session's draft assets: files registered with the drafts, by id. */
class ClipsDraftAssetRepository(private val session: UserSession) {
    private val assets = ConcurrentHashMap<String, ClipsDraftAsset>()

    /** Registers a file as a draft asset. */
    fun A0X(file: File): ClipsDraftAsset {
        val asset = ClipsDraftAsset(session.userId + ":" + file.path, file.path)
        assets[asset.id] = asset
        return asset
    }

    /** The path of a registered asset. */
    fun A0a(asset: ClipsDraftAsset): String? = assets[asset.id]?.path
}
