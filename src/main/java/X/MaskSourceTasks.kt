package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import shared.TrimmedVideo

/** 45, 46: starts (or finds) the upload of a mask source and gives its state flow; 47: releases a thumbnailer. */
class MaskSourceTasks(private val a: Any, private val b: Any, continuation: Any?, private val id: Int) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        if (id == 47) {
            (a as SubjectThumbnailer).release()
            return Unit
        }
        return (b as SubjectEffectViewModel).subjectEffectVideoRepository.startUpload(a as TrimmedVideo)
    }
}
