package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X.SuspendBlock
import X.MaskStreamProgress
import X.MaskLoaded
import X.MaskOrigin
import X.SubjectThumbnailer
import X.MaskLoadCancelled
import X.MaskLoadFailed
import com.facebook.video.heroplayer.basel.SubjectFrameData
import device.MaskVideoDecoder
import shared.TrimmedVideo
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/** Makes a subject frame's thumbnail (on the IO dispatcher): its path. */
class `SubjectEffectViewModel$createSubjectThumbnail$2`(
    private val frame: SubjectFrameData,
    private val thumbnailer: SubjectThumbnailer,
    private val model: SubjectEffectViewModel,
    continuation: Any?,
    private val durationMs: Long
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? = thumbnailer.thumbnail(minOf(frame.timeMs, durationMs)).path
}

/**
 * Maps a mask stream's progress to its outcome: cancelled, failed, or (once the mask file is complete)
 * its decoded frames, with the subject frames stored and thumbnailed; null while still loading.
 */
class `SubjectEffectViewModel$processSubjectMask$result$1`(
    private val source: TrimmedVideo,
    private val thumbnailer: SubjectThumbnailer,
    private val maskSource: MaskOrigin,
    private val model: SubjectEffectViewModel,
    private val segmentId: String,
    private val category: String,
    private val thumbnails: MutableMap<Any, Any>,
    private val frames: CopyOnWriteArrayList<Any?>,
    continuation: Any?,
    private val firstFrameSeen: Ref.BooleanRef,
    private val sawSubjectKeys: Ref.BooleanRef,
    private val thumbnailError: Ref.ObjectRef<Any?>,
    private val segmentDurationMs: Float
) : SuspendBlock() {
    override suspend fun A00(arg: Any?): Any? {
        val progress = arg as MaskStreamProgress
        if (progress.A00 > 0f || progress.A02) {
            firstFrameSeen.element = true
        }
        if (progress.A06 != null || progress.A07 != null) {
            return MaskLoadFailed()
        }
        if (progress.A05) {
            return MaskLoadCancelled()
        }
        val file = progress.A03
        if (!progress.A02 || file == null) {
            return null
        }
        val mask = MaskVideoDecoder.decode(file)
        var metadata = 0
        var subjects = 0
        var unusable = 0
        var validEmpty = 0
        var loaderSawSubjectKeys = false
        for (decoded in mask.frames) {
            val frame = SubjectFrameData(decoded.timeMs, decoded.hasMetadata, decoded.usable, decoded.subjects)
            frames.add(frame)
            if (!frame.hasMetadata) {
                continue
            }
            metadata++
            when {
                !frame.usable -> unusable++
                frame.subjectCount == 0 -> validEmpty++
                else -> {
                    subjects++
                    loaderSawSubjectKeys = true
                    sawSubjectKeys.element = true
                    model.subjectEffectStore.add(segmentId, category, frame)
                    try {
                        thumbnails[frame.timeMs] = SubjectEffectViewModel.createSubjectThumbnail(
                            frame, thumbnailer, model, segmentDurationMs.toLong()
                        )!!
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        thumbnailError.element = e
                    }
                }
            }
        }
        val total = mask.frames.size
        val stats = MaskLoaded.Stats(
            if (total == 0) 0f else metadata.toFloat() / total,
            metadata - unusable - validEmpty - subjects, total, metadata, subjects, unusable, validEmpty
        )
        return MaskLoaded(stats, file, loaderSawSubjectKeys)
    }
}
