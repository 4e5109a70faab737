package com.dalnera.creation.capture.quickcapture.sundial.common

import X.DraftDirectory
import java.io.File
import java.io.IOException

/** File helpers of the clips editor. */
object ClipsFileUtil {
    /** Copies a file into the draft's folder of the drafts directory (a file already there stays); its new path, or null when the copy failed. */
    @JvmStatic
    fun A04(directory: DraftDirectory, sourcePath: String, draftId: String): String? {
        val source = File(sourcePath)
        val target = File(File(directory.dir, draftId), source.name)
        if (source.canonicalFile == target.canonicalFile) {
            return target.path
        }
        return try {
            source.copyTo(target, overwrite = true).path
        } catch (e: IOException) {
            null
        }
    }
}
