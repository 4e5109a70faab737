package com.dalnera.unifieddatamodel.clipsdraftasset

/** A file kept with a draft. */
class ClipsDraftAsset(@JvmField val id: String, @JvmField val path: String)
