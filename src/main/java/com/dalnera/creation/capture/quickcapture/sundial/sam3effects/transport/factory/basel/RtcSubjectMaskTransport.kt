package com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.factory.basel

import X.GraphQLService
import X.RtcStartMode
import X.MaskStreamProgress
import X.RtcStarted
import X.RtcStartFailed
import X.RtcFailureOrigin
import X.RtcStartOutcome
import X.MaskStream
import X.PrewarmedRtcSession
import android.net.Uri
import com.dalnera.common.session.UserSession
import device.RtcMaskPeer
import device.TinyVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import shared.TrimmedVideo
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Streams a segment's subject mask over RTC: the frames of the source's trim window go to the mask
 * peer with the prompt, and the mask frames that come back make a finished mask stream.
 * Failure codes: 1 no auth token, 2 unreadable frame times, 3 empty trim window, 4 the prewarmed
 * (optimistic) transform failed, 5 the transform failed.
 */
class RtcSubjectMaskTransport(private val cacheDir: File) {
    /** Connects a mask peer for the session. */
    fun connect(session: UserSession): RtcMaskPeer =
        RtcMaskPeer(GraphQLService.baseUrl(), session.token)

    suspend fun A04(session: UserSession, source: TrimmedVideo, prewarmed: PrewarmedRtcSession?, prompt: String, scope: CoroutineScope): RtcStartOutcome =
        withContext(Dispatchers.IO) {
            val mode = if (prewarmed != null) RtcStartMode.OPTIMISTIC else RtcStartMode.ONE_SHOT
            if (session.token.isNullOrEmpty()) {
                return@withContext RtcStartFailed(RtcFailureOrigin.UPLOAD_PLANNING, mode, null, 1, null, null)
            }
            val file = File(source.info.filePath)
            val video = try {
                TinyVideo.read(file)
            } catch (e: Exception) {
                // PTS cause: 0 the file is missing, 2 the extractor could not read it.
                return@withContext RtcStartFailed(RtcFailureOrigin.UPLOAD_PLANNING, mode, e, 2, if (file.isFile) 2 else 0, null)
            }
            val range = source.range
            val window = video.trim(range.getStart(TimeUnit.MILLISECONDS), range.getEnd(TimeUnit.MILLISECONDS), null)
            if (window.frames.isEmpty()) {
                return@withContext RtcStartFailed(RtcFailureOrigin.UPLOAD_PLANNING, mode, null, 3, null, null)
            }
            val peer = prewarmed?.peer ?: connect(session)
            var sent: File? = null
            try {
                sent = File.createTempFile("rtc_window", ".mp4", cacheDir)
                window.write(sent)
                val result = peer.transform(sent.readBytes(), prompt)
                val maskFile = File(cacheDir, "rtc_mask_" + result.sessionId + ".mask")
                maskFile.writeText(result.mask)
                val stream = MaskStream(Uri.parse("rtc://mask/" + result.sessionId))
                stream.update(MaskStreamProgress(A00 = 1f, A02 = true, A03 = maskFile))
                RtcStarted(stream, mode, result.sessionId)
            } catch (e: IOException) {
                RtcStartFailed(RtcFailureOrigin.MASK_TRANSFORM, mode, e, if (prewarmed != null) 4 else 5, null, null)
            } finally {
                sent?.delete()
                if (prewarmed == null) {
                    peer.close()
                }
            }
        }
}
