package X

import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.SubjectEffectViewModel
import com.facebook.video.heroplayer.basel.SubjectFrameData

/** Makes the thumbnail of one subject frame. */
class SubjectFrameThumbnail(private val thumbnailer: SubjectThumbnailer, private val model: SubjectEffectViewModel, continuation: Any?, private val id: Int) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? =
        SubjectEffectViewModel.createSubjectThumbnail(arg as SubjectFrameData, thumbnailer, model, Long.MAX_VALUE)
}
