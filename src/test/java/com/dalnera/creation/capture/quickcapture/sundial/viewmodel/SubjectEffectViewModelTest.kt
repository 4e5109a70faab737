package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.SubjectEffectVideoRepository
import X.AnalyticsLogger
import X.ViewModelScopes
import X.SubjectEffectState
import X.DraftSegment
import X.PrewarmHandoff
import X.SubjectEffectFailure
import X.MaskStream
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import backend.BackendServer
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import device.MaskVideoDecoder
import device.TinyVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.ConfigSource
import shared.UploadStatus
import shared.VideoInfo
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SubjectEffectViewModelTest {
    private val data = JsonObject().apply { add("subjects", JsonArray().apply { add("person"); add("whole head") }) }
    private val server = BackendServer.withAllEndpoints(data)
    private val app get() = RuntimeEnvironment.getApplication()
    private val repo = ClipsCreationRepository()
    private val store = ViewModelStore()
    private lateinit var vm: SubjectEffectViewModel

    @Before
    fun setUp() {
        server.start(0)
        System.setProperty(BackendServer.BASE_URL_PROPERTY, server.baseUrl())
        Dispatchers.setMain(UnconfinedTestDispatcher())
        vm = model(UserSession("u1", "t1"), "main")
    }

    @After
    fun tearDown() {
        store.clear()
        server.stop()
        ConfigSource.clear()
        Dispatchers.resetMain()
    }

    private fun model(session: UserSession, key: String): SubjectEffectViewModel =
        ViewModelProvider(store, SubjectEffectViewModelFactory(app, session, repo, File(app.filesDir, "drafts"), "d1"))
            .get(key, SubjectEffectViewModel::class.java)

    /** A 640x360 clip at 10 fps on the device, added to the timeline. */
    private fun segment(id: String, durationMs: Long, width: Int = 640, height: Int = 360, uri: String? = null): DraftSegment {
        val file = File(app.cacheDir, "$id.mp4").also { TinyVideo.of(width, height, 0, 10f, durationMs).write(it) }
        val info = VideoInfo(file.path, file.path, width, height, durationMs.toInt(), durationMs.toInt(), 0)
        return DraftSegment(id, uri ?: Uri.fromFile(file).toString(), info, null, repo.segments.size)
            .also { repo.segments.add(it) }
    }

    private fun source(id: String) = X.MaskSources.A00(repo.DUK(id)!!)!!

    /** Waits for every coroutine of the view model scope (segment jobs themselves stay active until released). */
    private suspend fun idle(model: SubjectEffectViewModel = vm) = withTimeout(20_000) {
        fun running(job: Job): List<Job> =
            job.children.flatMap { running(it) }.toList() + if (job !is CompletableJob && job.isActive) listOf(job) else emptyList()
        val scope = ViewModelScopes.A00(model).coroutineContext[Job]!!
        while (true) {
            val jobs = running(scope).filter { it !== scope }
            if (jobs.isEmpty()) break
            jobs.forEach { it.join() }
        }
    }

    private fun events(id: String, name: String, model: SubjectEffectViewModel = vm) =
        AnalyticsLogger.forSession(model.session).events.filter { it["name"] == name && it["segment_id"] == id }

    private fun failures(id: String, model: SubjectEffectViewModel = vm) =
        events(id, "failure", model).map { it["failure"] as SubjectEffectFailure }

    private fun state(id: String) = repo.effectStates[id]?.A00

    private fun enableRtc() {
        ConfigSource.set(36604898163169455L, 30000L)
        ConfigSource.set(36323423187584574L, true)
    }

    @Test
    fun prewarmStartsSegmentOnceAndSendsWholeHead() = runBlocking<Unit> {
        segment("s1", 2000)
        vm.prewarmSubjectMask("s1", 0, "head")
        val started = vm.prewarmStates["s1"]!!
        assertEquals("head", started.A00)
        assertFalse(started.A02)
        assertTrue(vm.isSegmentPrepared("s1", "head"))
        assertFalse(vm.isSegmentPrepared("s1", "person"))
        vm.prewarmSubjectMask("s1", 0, "head")
        assertSame(started, vm.prewarmStates["s1"])
        idle()
        val mask = data.getAsJsonObject("masks").getAsJsonObject("mask-1")
        assertEquals("whole head", mask.get("prompt").asString)
        assertEquals(1, data.getAsJsonObject("masks").size())
    }

    @Test
    fun uploadSegmentUploadsWithinLimitAndQueuesMissingSources() = runBlocking<Unit> {
        segment("s1", 2000)
        segment("s2", 1000, uri = "content://media/remote/2")
        segment("s3", 1000, width = 9000, height = 100)
        vm.uploadSegment(2)
        assertTrue(vm.pendingSegments.isEmpty())
        vm.uploadSegment(0)
        assertEquals("person", vm.pendingSegments["s2"])
        assertNotNull(vm.pendingSegments["s1"])
        val upload = SubjectEffectVideoRepository.A00(source("s1"), vm.subjectEffectVideoRepository).uploadState
        withTimeout(10_000) { X.FlowFirst.A00(X.UploadIdReady(17, null), upload) }
        assertEquals(1, data.getAsJsonObject("uploads").size())
        assertFalse(vm.isWithinResolutionLimit(repo.segments[2]))

        enableRtc()
        vm.uploadSegment(0)
        val deadline = System.currentTimeMillis() + 5000
        while (vm.rtcPrewarms.A04 == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        assertEquals("s1", (vm.rtcPrewarms.A04!!.first as X.PrewarmRequest).A03)
    }

    @Test
    fun dashFetchClassifiesMaskErrorsAndTooLongVideo() = runBlocking<Unit> {
        segment("s1", 2000)
        SubjectEffectViewModel.fetchSam3Mask(source("s1"), vm, "s1", "person", "")
        val blank = failures("s1").single()
        assertEquals("MASK_FETCH_ERROR", blank.A02)
        assertEquals(4144001, blank.A05["graphql_error_code"])
        assertEquals(SubjectEffectState.FAILED, state("s1"))
        assertEquals(7, events("s1", "task").last()["code"])

        data.getAsJsonObject("uploads").remove("up-1")
        SubjectEffectViewModel.fetchSam3Mask(source("s1"), vm, "s1", "person", "person")
        val missing = failures("s1").last()
        assertEquals("video_source_not_found", missing.A03)
        assertEquals(5004003, missing.A05["graphql_error_code"])
        assertEquals(2, events("s1", "status").last()["status"])
        assertEquals("person", vm.pendingSegments["s1"])

        segment("long", 40_000)
        SubjectEffectViewModel.fetchSam3Mask(source("long"), vm, "long", "person", "person")
        val tooLong = failures("long").single()
        assertEquals("VIDEO_TOO_LONG", tooLong.A02)
        assertEquals(40_000L, tooLong.A05["#133"])
        assertEquals(SubjectEffectState.UPLOADING, state("long"))
        assertEquals(3, events("long", "task").last()["code"])
    }

    @Test
    fun rtcPathTakesOverPrewarmOrFailsWithNamedCode() = runBlocking<Unit> {
        enableRtc()
        segment("s1", 2000)
        vm.uploadSegment(0)
        vm.prewarmSubjectMask("s1", 0, "person")
        assertTrue(vm.prewarmStates["s1"]!!.A02)
        idle()
        val state = vm.subjectStates["s1"]!!
        assertEquals("rtc-1", state.A04)
        assertEquals("rtc://mask/rtc-1", state.A03)
        assertEquals(1, state.A02)
        assertEquals(SubjectEffectState.COMPLETE, state("s1"))

        val noToken = model(UserSession("u2", null), "no-token")
        SubjectEffectViewModel.startRtcMaskTransport(source("s1"), PrewarmHandoff(), noToken, "s1", "person", "person", this)
        val failure = failures("s1", noToken).single()
        assertEquals(listOf("RTC_START_FAILED", "no_auth_token", "upload_prep"),
            listOf(failure.A02, failure.A03, failure.A04["failure_stage"]))
        assertEquals(SubjectEffectState.FAILED, state("s1"))
        idle(noToken)
        assertEquals("person", noToken.pendingSegments["s1"])

        segment("s2", 1000)
        server.stop()
        SubjectEffectViewModel.startRtcMaskTransport(source("s2"), PrewarmHandoff(), vm, "s2", "person", "person", this)
        val threw = failures("s2").single()
        assertEquals(listOf("transform_failed", "pipeline"), listOf(threw.A03, threw.A04["failure_stage"]))
        server.start(0)
    }

    @Test
    fun prewarmOfAnUnreadableVideoFailsAndRequeuesTheSegment() = runBlocking<Unit> {
        enableRtc()
        File(segment("bad", 2000).A19.filePath).writeText("not a video")
        vm.prewarmSubjectMask("bad", 0, "person")
        idle()
        assertEquals("unreadable_frame_times", failures("bad").single().A03)
        assertEquals(SubjectEffectState.FAILED, state("bad"))
        assertEquals("person", vm.pendingSegments["bad"])
    }

    @Test
    fun processingCompletesIntoDraftOrLogsEmptyResult() = runBlocking<Unit> {
        segment("s1", 2000)
        // The prepared source is awaited from the upload's ready state (within the 60 s timeout).
        vm.subjectEffectVideoRepository.awaitPreparedSource = true
        SubjectEffectViewModel.fetchSam3Mask(source("s1"), vm, "s1", "person", "person")
        idle()
        assertEquals(SubjectEffectState.COMPLETE, state("s1"))
        val output = vm.subjectEffectStore.outputs["s1|person"]!!
        assertEquals(File(app.filesDir, "drafts/d1"), File(output).parentFile)
        assertEquals(20, MaskVideoDecoder.decode(File(output)).frames.count { it.subjects == 1 })
        assertEquals(20, vm.subjectEffectStore.thumbnails["s1|person"]!!.size)
        assertTrue(vm.subjectEffectStore.finished.contains("s1|person"))

        segment("s2", 1000)
        SubjectEffectViewModel.fetchSam3Mask(source("s2"), vm, "s2", "cat", "cat")
        val outcome = events("s2", "outcome").single()
        @Suppress("UNCHECKED_CAST") val tags = outcome["tags"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST") val metrics = outcome["metrics"] as Map<String, Any?>
        assertEquals("model_returned_no_subject", tags["subject_effect_result"])
        assertEquals(listOf(10, 10, 0, 100), listOf(metrics["mask_frame_count"], metrics["valid_empty_metadata_frame_count"],
            metrics["subject_frame_count"], metrics["metadata_covered_pct_x100"]))
        assertEquals(SubjectEffectState.FAILED, state("s2"))
        assertNull(vm.subjectEffectStore.outputs["s2|cat"])
    }

    @Test
    fun processedVideoReplacesSegmentOnTimeline() = runBlocking<Unit> {
        segment("s1", 2000)
        segment("s2", 1000)
        val mask = File(app.cacheDir, "done.mask").apply { writeText("TINYMASK 640 360 500\n0 1\n100 1\n") }
        vm.applyProcessedVideo(1, "s2", mask.path, "person")
        idle()
        val replaced = repo.DUK("s2")!!
        assertEquals(mask.path, replaced.A19.filePath)
        assertEquals(500L, replaced.A00())
        assertEquals(mask.path, replaced.A0Z!!.outputPath)

        SubjectEffectViewModel.removeSegmentFromTimeline(vm, "s2")
        assertEquals(2000, vm.timelineEditor.position)
        SubjectEffectViewModel.updateSegmentData(vm, "s2", "clear") { null }
        assertSame(replaced, repo.DUK("s2"))
        SubjectEffectViewModel.replaceSegmentWithSubjectEffect(
            shared.TranscodedVideo(VideoInfo(null, "/missing.mask", 1, 1, 1, 1, 0), shared.TimeRangeFactory.fromMs(0, 1),
                shared.TimeMapper(0, 1)), null, vm, "s2")
        assertSame(replaced, repo.DUK("s2"))
    }

    @Test
    fun releaseCancelAndTeardownStopEverything() = runBlocking<Unit> {
        segment("s1", 2000)
        vm.prewarmSubjectMask("s1", 0, "person")
        val job = vm.prewarmStates["s1"]!!.A01
        vm.processingJobs["s1:a"] = 1
        vm.processingJobs["s10:b"] = 2
        vm.cancelSegment(0, "s1", false)
        assertFalse(job.isActive)
        assertTrue(vm.prewarmStates.isEmpty())
        assertEquals(setOf("s10:b"), vm.processingJobs.keys)
        // prewarmSubjectMask released the segment's earlier state before starting; cancelSegment released it again.
        assertEquals(2, events("s1", "release").size)

        val stream = MaskStream(Uri.parse("content://mask/1"))
        vm.maskStreams["s1"] = stream
        vm.prewarmSubjectMask("s1", 0, "person")
        val second = vm.prewarmStates["s1"]!!.A01
        store.clear()
        assertFalse(second.isActive)
        assertTrue(stream.closed)
        assertTrue(stream.CDG().value.A05)
        assertTrue(vm.rtcPrewarms.A06)
        assertTrue(vm.maskStreams.isEmpty() && vm.prewarmStates.isEmpty() && vm.processingJobs.isEmpty())
        assertTrue(vm.subjectEffectVideoRepository.A02.isEmpty())
    }
}
