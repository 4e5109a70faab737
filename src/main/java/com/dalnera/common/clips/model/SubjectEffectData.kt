package com.dalnera.common.clips.model

import X.SubjectEffectRenderMode

/** A segment's subject effect: mask, subjects, output, thumbnail, source, category (A03), mode and extras. */
data class SubjectEffectData(
    val maskId: String?,
    val subjects: List<Any?>,
    val outputPath: String?,
    val thumbnailPath: String?,
    val sourceUri: String?,
    @JvmField val A03: String,
    val mode: SubjectEffectRenderMode,
    val extras: Map<String, Any?>
)
