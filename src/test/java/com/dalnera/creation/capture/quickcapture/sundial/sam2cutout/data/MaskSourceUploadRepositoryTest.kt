package com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data

import android.media.MediaMetadataRetriever
import android.os.SystemClock
import backend.BackendServer
import com.dalnera.common.session.UserSession
import com.google.gson.JsonObject
import device.TinyVideo
import java.io.File
import java.util.Base64
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import shared.CachedUpload
import shared.ConfigSource
import shared.CoroutineMarkers
import shared.MediaProbe
import shared.MediaTranscoder
import shared.SuspendContinuation
import shared.TimeDomain
import shared.TimeMapper
import shared.TimeRangeFactory
import shared.TranscodedVideo
import shared.UploadCache
import shared.UploadRequestKey
import shared.UploadState
import shared.UploadStatus

@RunWith(RobolectricTestRunner::class)
class MaskSourceUploadRepositoryTest {
    private val data = JsonObject()
    private val server = BackendServer.withAllEndpoints(data)
    private val cache = UploadCache()
    private val dir get() = RuntimeEnvironment.getApplication().cacheDir

    @Before
    fun startServer() {
        server.start(0)
        System.setProperty(BackendServer.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        ConfigSource.clear()
    }

    /** Calls one of the repository's suspend methods from a coroutine. */
    private suspend fun call(block: (SuspendContinuation) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { c -> CoroutineMarkers.toKotlin(block(SuspendContinuation.of(c))) }

    private fun clip(name: String, fps: Float, durationMs: Long): File =
        File(dir, name).also { TinyVideo.of(1920, 1080, 90, fps, durationMs).write(it) }

    private fun repo(file: File, start: Long, end: Long) = MaskSourceUploadRepositoryFactory.create(
        RuntimeEnvironment.getApplication(), UserSession("u1", "t1"), MediaProbe(), MediaTranscoder(), cache,
        file, start, end, 30, "tag-1", 720)

    private fun state(repo: MaskSourceUploadRepository) = repo.uploadState.value as UploadState

    private fun uploads() = data.getAsJsonObject("uploads") ?: JsonObject()

    @Test
    fun uploadTranscodesToTargetSizeAndEndsWithServerId() = runBlocking {
        val repo = repo(clip("a.mp4", 30f, 5000), 1000, 4000)
        ShadowMediaMetadataRetriever.addMetadata(File(dir, "mask_source_a.mp4_1000_4000.mp4").path,
            MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "90")
        call { repo.uploadSourceMedia(it) }
        assertEquals("up-1", call { repo.awaitUploadResult(it) })
        assertEquals(UploadStatus.SUCCESS, state(repo).status)
        assertEquals("up-1", state(repo).uploadId)
        val stored = uploads().getAsJsonObject("up-1")
        assertEquals("tag-1", stored.getAsJsonObject("params").get("#256").asString)
        assertEquals("chunked", stored.getAsJsonObject("headers").get("#78").asString)
        val sent = File(dir, "sent.mp4").apply { writeBytes(Base64.getDecoder().decode(stored.get("base64").asString)) }
        val video = TinyVideo.read(sent)
        assertEquals(listOf(720, 1280, 0, 3_000_000), listOf(video.width, video.height, video.rotation, video.bitrate))
        assertEquals(90, video.frames.size)
    }

    @Test
    fun secondCallWhileRunningOrAfterSuccessDoesNothing() = runBlocking {
        val repo = repo(clip("b.mp4", 30f, 5000), 1000, 4000)
        call { repo.uploadSourceMedia(it) }
        call { repo.uploadSourceMedia(it) }
        assertEquals("up-1", call { repo.awaitUploadResult(it) })
        call { repo.uploadSourceMedia(it) }
        assertEquals(1, uploads().size())
        assertEquals("up-1", state(repo).uploadId)
    }

    @Test
    fun cachedUploadEndsInSuccessWithCachedId() = runBlocking {
        val file = clip("c.mp4", 30f, 5000)
        val repo = repo(file, 1000, 4000)
        val cached = TranscodedVideo(repo.sourceMedia.info, TimeRangeFactory.fromMs(1000, 4000), TimeMapper(1000, 3000))
        cache.entries.put(UploadRequestKey().apply { sourcePath = file.path; startMs = 1000; endMs = 4000; maxSegments = 30 },
            CachedUpload(cached, "cached-7"))
        call { repo.uploadSourceMedia(it) }
        assertEquals(UploadStatus.SUCCESS, state(repo).status)
        assertEquals("cached-7", state(repo).uploadId)
        assertSame(cached, state(repo).video)
        assertEquals(0, uploads().size())
    }

    @Test
    fun resolveDurationMsMapsThroughTheVideosTimeMapper() = runBlocking {
        val file = clip("d.mp4", 30f, 5000)
        val repo = repo(file, 1000, 4000)
        assertEquals(0L, call { repo.resolveDurationMs(null, it, 0L) })
        val cached = TranscodedVideo(repo.sourceMedia.info, TimeRangeFactory.fromMs(0, 3000), TimeMapper(1000, 3000))
        cache.entries.put(UploadRequestKey().apply { sourcePath = file.path; startMs = 1000; endMs = 4000; maxSegments = 30 },
            CachedUpload(cached, "cached-8"))
        launch { call { repo.uploadSourceMedia(it) } }
        assertEquals(1500L, call { repo.resolveDurationMs(TimeDomain.SOURCE, it, 2500L) })
        assertEquals(4000L, call { repo.resolveDurationMs(TimeDomain.TRANSCODED, it, 3000L) })
    }

    @Test
    fun clipOverTheLimitFailsAndHasNoResult() = runBlocking {
        val repo = repo(clip("e.mp4", 30f, 40_000), 0, 35_000)
        call { repo.uploadSourceMedia(it) }
        val s = state(repo)
        assertEquals(UploadStatus.FAILED_LONG_VIDEO, s.status)
        assertEquals(listOf(35_000L, 31_000L), listOf(s.trimmedDurationMs, s.maxDurationMs))
        assertNull(call { repo.awaitUploadResult(it) })
        assertEquals(0, uploads().size())
    }

    @Test
    fun transcoderGivingNothingFailsTranscode() = runBlocking {
        val repo = repo(clip("f.mp4", 0f, 5000), 1000, 4000)
        call { repo.uploadSourceMedia(it) }
        assertEquals(UploadStatus.FAILED_TRANSCODE, state(repo).status)
        assertEquals(0, uploads().size())
    }

    @Test
    fun awaitReadyStateWaitsOutTheDwellWhileStarted() = runBlocking {
        ConfigSource.set(36599675484704965L, 400L)
        val repo = repo(clip("g.mp4", 30f, 5000), 1000, 4000)
        repo.uploadStateFlow.value = UploadState.copyWithStatus(UploadStatus.STARTED, state(repo), 2045)
        repo.resultFlow.value = SystemClock.elapsedRealtime() - 100
        launch {
            delay(100)
            repo.uploadStateFlow.value = UploadState.copyWithStatus(UploadStatus.SUCCESS, state(repo), 2045)
        }
        val t0 = System.nanoTime()
        val ready = call { repo.awaitReadyState(it) } as UploadState
        assertTrue((System.nanoTime() - t0) / 1_000_000 >= 280)
        assertEquals(UploadStatus.SUCCESS, ready.status)
    }

    @Test
    fun buildTrimmedVideoDescribesTheWholeFile() {
        val file = clip("h.mp4", 30f, 5000)
        val repo = repo(file, 0, 5000)
        val probed = MaskSourceUploadRepository.buildTrimmedVideo(repo, file, null)
        assertEquals(listOf(file.path, 1920, 1080, 5000, 90), probed.info.let { listOf(it.filePath, it.width, it.height, it.durationMs, it.rotation) })
        assertEquals(5000L, probed.durationMs)
        assertEquals(0, MaskSourceUploadRepository.buildTrimmedVideo(repo, file, 0).info.rotation)
    }

    @Test
    fun limitSegmentsCapsTheFrameRateAt16() = runBlocking {
        val repo = repo(clip("i.mp4", 30f, 5000), 1000, 4000).apply { limitSegments = true }
        call { repo.uploadSourceMedia(it) }
        assertEquals("up-1", call { repo.awaitUploadResult(it) })
        assertEquals(16, repo.maxDimension)
        assertTrue(state(repo).segmentsCapped)
        val sent = File(dir, "sent-i.mp4").apply { writeBytes(Base64.getDecoder().decode(uploads().getAsJsonObject("up-1").get("base64").asString)) }
        assertEquals(45, TinyVideo.read(sent).frames.size)
    }

    @Test
    fun badRotationTagFailsAndALaterCallStartsAgain() = runBlocking {
        val repo = repo(clip("j.mp4", 30f, 5000), 1000, 4000)
        val out = File(dir, "mask_source_j.mp4_1000_4000.mp4").path
        ShadowMediaMetadataRetriever.addMetadata(out, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "abc")
        call { repo.uploadSourceMedia(it) }
        assertEquals(UploadStatus.FAILED, state(repo).status)
        assertEquals("java.lang.NumberFormatException", state(repo).error.type)
        ShadowMediaMetadataRetriever.addMetadata(out, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0")
        call { repo.uploadSourceMedia(it) }
        assertEquals("up-1", call { repo.awaitUploadResult(it) })
    }
}
