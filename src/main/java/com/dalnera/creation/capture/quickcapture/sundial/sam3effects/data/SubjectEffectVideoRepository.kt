package com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data

import X.GraphQLService
import X.SourceUploadRecord
import X.MaskStreamProgress
import X.SubjectThumbnailer
import X.MaskStream
import X.MediaUriCache
import android.content.Context
import android.net.Uri
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepositoryFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.CoroutineMarkers
import shared.MediaProbe
import shared.MediaTranscoder
import shared.ReadableState
import shared.SuspendContinuation
import shared.TranscodedVideo
import shared.TrimmedVideo
import shared.UploadCache
import shared.UploadState
import shared.VideoInfo
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The subject-effect videos of a session: the mask-source upload of each source (A02, with its
 * bookkeeping in A03), and the thumbnailer and mask stream opened for each mask (A01, by mask id;
 * A04 gives the mask id of a source).
 */
class SubjectEffectVideoRepository(
    private val context: Context,
    private val session: UserSession,
    private val sam3: Sam3VideoEffectsRepository
) {
    @JvmField val A01 = ConcurrentHashMap<String, Pair<Any?, Any?>>()
    @JvmField val A02 = ConcurrentHashMap<TrimmedVideo, MaskSourceUploadRepository>()
    @JvmField val A03 = ConcurrentHashMap<TrimmedVideo, SourceUploadRecord>()
    @JvmField val A04 = ConcurrentHashMap<String, String>()
    /** Whether thumbnailers outlive the view model. */
    @JvmField val A05: Lazy<Any?> = lazy { false }
    /** Whether a fetch waits for the upload's ready state instead of reading the prepared source. */
    @JvmField var awaitPreparedSource = false

    private val uploadCache = UploadCache()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val outDir get() = File(context.cacheDir, "subject_effects")

    /** Starts the source's upload unless it is running or done; its state flow. */
    fun startUpload(source: TrimmedVideo): ReadableState {
        val upload = A00(source, this)
        scope.launch { call { upload.uploadSourceMedia(it) } }
        return upload.uploadState
    }

    /** The source's current upload state. */
    fun A03(source: TrimmedVideo): UploadState = A00(source, this).uploadState.value as UploadState

    /** Drops the source's upload, cancelling its running job. */
    fun A05(source: TrimmedVideo) {
        val upload = A02.remove(source) ?: return
        upload.uploader.activeJob?.cancel()
        upload.uploader.activeJob = null
    }

    /** Releases what was opened for a video: its mask's thumbnailer and stream. */
    fun A06(video: VideoInfo) {
        val maskId = A04.remove(video.filePath) ?: return
        val opened = A01.remove(maskId) ?: return
        (opened.first as SubjectThumbnailer).release()
        (opened.second as MaskStream?)?.close()
    }

    /** A thumbnailer on the source video, for a mask that streams over RTC. */
    fun A01(source: TrimmedVideo, maskId: String, sourceId: String?): SubjectThumbnailer = SubjectThumbnailer(File(source.info.filePath), outDir)

    /** Opens a fetched mask: (a thumbnailer on the prepared source, the mask stream, downloading). */
    suspend fun A04(prepared: TranscodedVideo, maskId: String, sourceId: String?): Pair<Any?, Any?> {
        val thumbnailer = SubjectThumbnailer(File(prepared.info.filePath), outDir)
        val stream = MaskStream(Uri.parse(GraphQLService.baseUrl() + "/sam3/masks/" + maskId))
        val cache = MediaUriCache.A03.A01()
        synchronized(cache) {
            cache.A01[stream.uri] = maskId
        }
        val file = File(outDir, "mask_$maskId.mask")
        try {
            withContext(Dispatchers.IO) { sam3.download(maskId, file) }
            stream.update(MaskStreamProgress(A00 = 1f, A02 = true, A03 = file))
        } catch (e: IOException) {
            stream.streamError = e.message
            stream.update(MaskStreamProgress(A06 = 2, A07 = e.message))
        }
        val opened = Pair(thumbnailer, stream)
        A01[maskId] = opened
        if (sourceId != null) {
            A04[sourceId] = maskId
        }
        return opened
    }

    private fun create(source: TrimmedVideo): MaskSourceUploadRepository {
        val startMs = source.range.getStart(TimeUnit.MILLISECONDS)
        return MaskSourceUploadRepositoryFactory.create(context, session, MediaProbe(), MediaTranscoder(), uploadCache,
            File(source.info.filePath), startMs, startMs + source.durationMs, 30, "subject_effect", 720)
    }

    companion object {
        /** The source's upload, made on first use. */
        @JvmStatic
        fun A00(source: TrimmedVideo, repository: SubjectEffectVideoRepository): MaskSourceUploadRepository =
            repository.A02.computeIfAbsent(source) { repository.create(it) }

        /** Waits for the upload's ready state. */
        @JvmStatic
        suspend fun awaitReadyState(upload: MaskSourceUploadRepository): UploadState =
            call { upload.awaitReadyState(it) } as UploadState

        private suspend fun call(block: (SuspendContinuation) -> Any?): Any? =
            suspendCoroutineUninterceptedOrReturn { c -> CoroutineMarkers.toKotlin(block(SuspendContinuation.of(c))) }
    }
}
