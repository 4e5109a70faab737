/*
 * Runs subject effects on draft clip segments. prewarmSubjectMask records a running effect with
 * its own child Job and starts the effect's work. That work goes one of two ways: an RTC mask
 * stream when shouldUseRtcTransport allows it, or an upload followed by a SAM3 mask fetch.
 * startRtcMaskTransport and fetchSam3Mask both pass their mask to processSubjectMask, which loads
 * the frames, builds thumbnails and then completes or fails the segment. Per-segment state sits in
 * concurrent maps keyed by segment id, and releaseSegment and onCleared tear it down.
 * uploadSegment registers prewarm requests under the rtcPrewarms.A03 lock, and prewarmSubjectMask
 * takes them over under that same lock.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X._0000
import X._0009
import X.CoroutineLaunches
import X.MaskTransportProvider
import X.FlowTransforms
import X.FollowUpTasks
import X.ViewModelScopes
import X._0114
import X._01N1
import X._01V4
import X.SuspendBlock
import X.PreviewStateHolder
import X.SubjectEffectState
import X.RequestError
import X.TransportError
import X.GraphQlCodeError
import X.CoroutineBuilders
import X.SessionConfigSources
import X._0336
import X.Sam3Mask
import X.SubjectEffectRenderMode
import X.PrewarmedSessionRelease
import X._0545
import X.SegmentProcessingState
import X.FlowFirst
import shared.ConfigSources
import shared.LongConfigReader
import shared.ReadableState
import shared.RuntimeHelpers
import X.DraftAssetRepositories
import X.SubjectEffectPreview
import shared.TrimmedVideo
import X.SegmentUpdateSource
import X.DraftDirectory
import shared.VideoInfo
import X.DraftSegment
import X.MaskCachePolicy
import X.RtcStartMode
import X.MaskSourceUploadException
import X.SegmentEffectKind
import X._09qk
import X.EffectStartTiming
import X.PrewarmWaiter
import X.RunningEffect
import X.SourceUploadRecord
import X.RtcStreamFailure
import X.PrewarmHandoff
import X.StabilizationCarry
import X.PrewarmRequest
import X.SegmentSubjectState
import X.MaskFetched
import X.MaskFetchResult
import X.MaskSources
import X.PrewarmWaitOutcome
import X.SubjectEffectFailure
import X.MaskFetchFailed
import X.SubjectEffectLogger
import X.SegmentLookup
import X.SegmentSizeSupport
import X.SubjectEffectStore
import X.SegmentCopyBuilder
import X.SegmentTrimPoints
import X.MaskStreamProgress
import shared.UploadState
import X.MaskLoaded
import X.TimelineEditor
import X.RtcStarted
import X.RtcStartFailed
import X.OpenStreamMask
import X.PreparedSourceMask
import X.SourceUploadRecordFactory
import X.ProcessedVideoApply
import X.SegmentQueueTask
import X.MaskStreamPreviewFollower
import X.UploadIdReady
import X.PreparedSourceRelease
import X.PrewarmAndSegmentTasks
import X.SegmentEffectJob
import X.MaskSourceTasks
import X.SubjectFrameThumbnail
import X.DashUploadStart
import X.PreparedSourceWait
import X.ProcessedSegmentVideo
import X.StabilizationCarryOverPrepare
import shared.TranscodedVideo
import X.ThumbnailStoreAction
import X.RtcFailureOrigin
import shared.UploadStatus
import X.RtcStartOutcome
import X.MaskOrigin
import X.SubjectThumbnailer
import X.MaskStream
import X.RetryDelayPolicy
import X.TimeoutBlocks
import X.MaskLoadCancelled
import X.MaskLoadFailed
import X.MediaUriCache
import X.TrackingStore
import X.ThumbnailFinalizeTask
import X.MaskLoadOutcome
import X.PrewarmedRtcSession
import X.MaskProcessingRetry
import X.SegmentStatusPost
import X.StabilizationCarryCancel
import X.UploadRecordLog
import X.SegmentOutcomeLog
import X.SegmentReleaseLog
import X.SegmentValueLog

import android.net.Uri
import android.util.Log
import android.os.SystemClock

import com.facebook.video.heroplayer.basel.SubjectFrameData
import com.dalnera.basel.postcapture.stabilization.StabilizationCarryOver
import com.dalnera.common.clips.model.SubjectEffectData
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.sundial.common.ClipsFileUtil
import com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data.MaskSourceUploadRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.Sam3VideoEffectsRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.SubjectEffectVideoRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.factory.basel.RtcSubjectMaskTransport
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.prewarm.RtcSubjectMaskPrewarms
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository
import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository
import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset
import androidx.lifecycle.ViewModel

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Drives subject effects on clip segments: SAM3 mask upload and fetch, RTC mask streaming,
 * subject thumbnails and timeline updates.
 */
class SubjectEffectViewModel : ViewModel() {
    /** Width or height at or above which a segment is not uploaded. */
    @JvmField
    var maxDimension: Int = 0
    /**
     * Its DSW() result is cast to RtcSubjectMaskTransport only when an RTC start is attempted.
     * shouldUseRtcTransport also calls DSW() before it reads the transport flag, and ignores the
     * result.
     */
    lateinit var transportFactory: MaskTransportProvider
    lateinit var draftDirectory: DraftDirectory
    lateinit var session: UserSession
    lateinit var logger: SubjectEffectLogger
    lateinit var sam3VideoEffectsRepository: Sam3VideoEffectsRepository
    lateinit var subjectEffectStore: SubjectEffectStore
    lateinit var subjectEffectVideoRepository: SubjectEffectVideoRepository
    /**
     * A03 is the monitor under which A02 (the pending request), A04 (a finished request and
     * session pair) and A06 are read and written. A05 is the scope in which uploadSegment launches
     * RTC prewarm tasks.
     */
    lateinit var rtcPrewarms: RtcSubjectMaskPrewarms
    lateinit var previewState: PreviewStateHolder
    lateinit var clipsCreationRepository: ClipsCreationRepository
    lateinit var timelineEditor: TimelineEditor

    /**
     * Needed by finishMaskProcessing when it copies the result file into the draft directory; a
     * null value there throws IllegalStateException and the segment ends in processSubjectMask's
     * catch.
     */
    @JvmField
    var draftSessionId: String? = null
    /**
     * previewJobs, thumbnailJobs, uploadJobs and processingJobs hold keys that begin with
     * "<segmentId>:". releaseSegment removes them by that prefix, and onCleared clears these four
     * maps whole.
     */
    lateinit var previewJobs: ConcurrentHashMap<String, Any>
    lateinit var thumbnailJobs: ConcurrentHashMap<String, Any>
    lateinit var uploadJobs: ConcurrentHashMap<String, Any>
    /**
     * Pruned with a plain startsWith(segmentId) prefix, without the colon, whenever mask
     * processing finishes or throws. onCleared does not clear it.
     */
    lateinit var segmentLoadJobs: ConcurrentHashMap<String, Any>
    /**
     * Holds one open stream per segment, registered by processSubjectMask. releaseSegment and
     * onCleared each cancel and then close the stream. When MaskCachePolicy.A0I holds, they also
     * drop the stream's URI from MediaUriCache.A01.
     */
    lateinit var maskStreams: ConcurrentHashMap<String, MaskStream>
    /**
     * One running effect per segment: A01 is its child Job, A00 the category exactly as the caller
     * passed it, and A02 whether the RTC transport was chosen. isSegmentPrepared reads A00 and
     * A01; prewarmSubjectMask compares A02.
     */
    lateinit var prewarmStates: ConcurrentHashMap<String, RunningEffect>
    /**
     * Created only for segments that use the RTC transport, seeded with the source duration. When
     * an entry's A06 is true, publishState stops forwarding states to the repository, and
     * enqueueSegmentTask and processSubjectMask skip work for that segment.
     */
    lateinit var subjectStates: ConcurrentHashMap<String, SegmentSubjectState>
    lateinit var processingJobs: ConcurrentHashMap<String, Any>
    /**
     * Holds the SystemClock.elapsedRealtime start and the rtcPreferred flag of each effect start.
     * Set in prewarmSubjectMask and removed by releaseSegment.
     */
    lateinit var startTimes: ConcurrentHashMap<String, EffectStartTiming>
    /**
     * fetchSam3Mask removes a segment's entry once it has waited on the upload, or once it gives
     * up on a video that is too long.
     */
    lateinit var pendingSegments: ConcurrentHashMap<String, Any>
    lateinit var primaryLazy: Lazy<Any?>
    /**
     * Read as a Boolean. When true, releaseSegment and finishMaskProcessing skip the video
     * repository's A06 call, and processSubjectMask instead runs PreparedSourceRelease for
     * PreparedSourceMask inputs.
     */
    lateinit var deferredReleaseFlag: Lazy<Any?>
    lateinit var secondaryLazy: Lazy<Any?>
    /**
     * Cast to SubjectEffectStabilizationSwap. fetchSam3Mask uses it to carry stabilization over,
     * and replaceSegmentWithSubjectEffect uses it to build the swapped segment.
     */
    lateinit var stabilizationSwapFlow: Lazy<Any?>
    /**
     * Cast to SubjectEffectAnalytics. Its A08 is called at upload queueing, cancellation, mask
     * start and completion, each time with three optional values and two ints.
     */
    lateinit var analytics: Lazy<Any?>
    lateinit var tertiaryLazy: Lazy<Any?>

    /**
     * The preview-following job from observeMaskStream. Only one exists for all segments, so
     * releasing any segment cancels it; onCleared cancels it too.
     */
    @JvmField
    var processingJob: Job? = null
    lateinit var trackingStore: TrackingStore
    lateinit var delayPolicy: RetryDelayPolicy

    public override fun onCleared() {
        val prewarms = rtcPrewarms
        // Setting A06 under the A03 lock orders it with the handoffs in prewarmSubjectMask, which
        // take the same lock.
        synchronized(prewarms.A03) {
            prewarms.A06 = true
        }
        // This A03() is a method call on the prewarms, separate from the A03 lock object used just
        // above.
        prewarms.A03()
        pendingSegments.clear()
        // Cancelling each running effect's Job stops the per-segment work that prewarmSubjectMask
        // tied to that job before the maps are emptied.
        for (state in prewarmStates.values) {
            state.A01.cancel()
        }
        prewarmStates.clear()
        startTimes.clear()
        subjectStates.clear()
        // Every stream is cancelled and closed here, but the map is kept until after the cache
        // pass below, which reads each stream's URI.
        for (stream in maskStreams.values) {
            stream.cancel()
            stream.close()
        }
        // Only under MaskCachePolicy.A0I are cached stream URIs dropped and the video repository's
        // uploads, upload records and A04 entries cleared.
        if (MaskCachePolicy.A0I(session)) {
            val cache = MediaUriCache.A03.A01()
            for (stream in maskStreams.values) {
                val uri = stream.uri
                synchronized(cache) {
                    cache.A01.remove(uri)
                }
            }
            val videoRepository = subjectEffectVideoRepository
            val uploads = videoRepository.A02
            for (upload in uploads.values) {
                // Each upload entry is cast to MaskSourceUploadRepository; its uploader's active
                // job, if any, is cancelled and then set to null.
                val uploader = (upload as MaskSourceUploadRepository).uploader
                uploader.activeJob?.cancel()
                uploader.activeJob = null
            }
            uploads.clear()
            videoRepository.A03.clear()
            videoRepository.A04.clear()
            // Thumbnailers are released and removed only when the repository's A05 value reads
            // false; otherwise they stay in A01.
            if (!(videoRepository.A05.value as Boolean)) {
                val thumbnailers = videoRepository.A01
                for (entry in thumbnailers.values) {
                    (entry.first as SubjectThumbnailer).release()
                }
                thumbnailers.clear()
            }
        }
        // Cleared only here because the cache loop above still iterates maskStreams.
        maskStreams.clear()
        processingJob?.cancel()
        processingJobs.clear()
        thumbnailJobs.clear()
        uploadJobs.clear()
        previewJobs.clear()
    }

    /**
     * Starts the subject effect for a segment, reusing a matching RTC prewarm when one exists.
     */
    fun prewarmSubjectMask(
        segmentId: String,
        segmentIndex: Int?,
        category: String
    ) {
        var prompt = category
        // True only when the caller passes the segment id itself as category. The value is stored
        // in timing.A00, passed to releaseSegment as keepRtcUpload and passed on to
        // SegmentEffectJob.
        val rtcPreferred = segmentId == category
        // Returns without logging when the segment or its mask source cannot be resolved.
        val segment = clipsCreationRepository.DUK(segmentId) ?: return
        val source: TrimmedVideo = MaskSources.A00(segment) ?: return
        // Returns early only if an active effect exists for the same category and its stored
        // transport flag equals rtcPreferred. Any other case, such as a new category or a finished
        // job, restarts the effect.
        if (isSegmentPrepared(segmentId, category)) {
            val existingState = prewarmStates[segmentId]
            if (existingState != null && existingState.A02 == rtcPreferred) {
                return
            }
        }

        val prewarms = rtcPrewarms
        var replacedWaiter: PrewarmWaiter? = null
        // The handoff is built under the prewarm lock. A finished prewarm (A04) for this segment
        // is preferred over a pending request (A02). Prewarms for other segments are ignored and
        // left in place.
        val handoff: PrewarmHandoff = synchronized(prewarms.A03) {
            var ready = prewarms.A04
            val request: PrewarmRequest?
            if (ready != null && segmentId == (ready.first as PrewarmRequest).A03) {
                request = ready.first as PrewarmRequest
            } else {
                ready = null
                val pending = prewarms.A02
                request = if (pending != null && segmentId == pending.A03) pending else null
            }
            // Milliseconds since the request's A00 start stamp. For example, a request stamped
            // 1,200 ms before this call gives 1200. It is null when no request matches this
            // segment.
            val waitedMs: Long? = if (request != null) System.currentTimeMillis() - request.A00 else null
            if (ready != null) {
                // A finished prewarm stream is handed over directly.
                prewarms.A04 = null
                (ready.first as PrewarmRequest).A02 = _0009.A0j
                val result = PrewarmHandoff()
                result.A00 = ready.second as PrewarmedRtcSession
                result.A02 = _0009.A00
                result.A03 = waitedMs
                result.A01 = null
                result
            } else {
                var waiter: PrewarmWaiter? = null
                // A fresh waiter is made only for a matching request whose state is still
                // _0009.A0N, the state uploadSegment gives new requests. The old waiter is kept
                // aside so it can be completed outside the lock.
                if (request != null && request.A02 == _0009.A0N) {
                    // Replace the waiter of a prewarm that is still running.
                    replacedWaiter = request.A01
                    request.A04 = false
                    waiter = PrewarmWaiter()
                    waiter.A01 = request
                    waiter.A02 = CompletableDeferred()
                    request.A01 = waiter
                }
                val result = PrewarmHandoff()
                result.A00 = null
                // Without a matching request, the handoff state falls back to _0009.A15.
                result.A02 = request?.A02 ?: _0009.A15
                result.A03 = waitedMs
                result.A01 = waiter
                result
            }
        }
        // Completing the replaced waiter after the lock is released unblocks whoever was awaiting
        // it, without holding prewarms.A03.
        replacedWaiter?.A02?.complete(Unit)

        // The segment is released before the new effect state is stored. Doing it after would
        // remove the prewarmStates, startTimes and subjectStates entries written below.
        releaseSegment(segmentId, rtcPreferred)
        removeSegmentFromTimeline(this, segmentId)
        // Only the prompt sent downstream changes. prewarmState.A00 keeps category, so
        // isSegmentPrepared compares against the caller's value.
        if (category == "head") {
            prompt = "whole head"
        }
        val firstFrameSeen = Ref.BooleanRef()
        // The effect job is a child of the view model scope's job, so it ends with that scope.
        // releaseSegment can also cancel it alone through prewarmStates.
        val parentJob = ViewModelScopes.A00(this).coroutineContext[Job]
        val job = Job(parentJob)
        // shouldUseRtcTransport also logs a warning when the source is over the duration cap.
        val useRtcTransport = shouldUseRtcTransport(source)
        val prewarmState = RunningEffect()
        prewarmState.A01 = job
        prewarmState.A00 = category
        prewarmState.A02 = useRtcTransport
        prewarmStates[segmentId] = prewarmState
        val timing = EffectStartTiming()
        timing.A01 = SystemClock.elapsedRealtime()
        timing.A00 = rtcPreferred
        startTimes[segmentId] = timing
        // Only RTC segments get a subject state, seeded with the source duration in milliseconds.
        if (useRtcTransport) {
            val state = SegmentSubjectState()
            state.A00 = source.durationMs
            subjectStates[segmentId] = state
        }
        // The effect body runs as SegmentEffectJob, launched with the child job on the view model
        // scope; the rewritten prompt and the original category are both handed to it.
        CoroutineBuilders.A05(
            job,
            SegmentEffectJob(
                firstFrameSeen, handoff, source, segmentIndex, this, job, prompt, segmentId, category, null,
                rtcPreferred, useRtcTransport
            ),
            ViewModelScopes.A00(this)
        )
    }

    fun queueMissingUploads() {
        val segments = clipsCreationRepository.segments
        val missing = ArrayList<Int>()
        // A segment counts as available when its A1S URI is in the cache's A00 or A02 map, or has
        // a "file" or missing scheme. Segments without A1S are never queued.
        for (item in segments.indices) {
            val uriString = segments[item].A1S ?: continue
            val cache = MediaUriCache.A03.A01()
            val available = synchronized(cache) {
                val uri = Uri.parse(uriString)
                if (cache.A00.containsKey(uri) || "file" == uri.scheme || uri.scheme == null) {
                    true
                } else {
                    cache.A02.containsKey(uri)
                }
            }
            if (!available) {
                // missing holds segment indexes. For example, [0, 2] when only segments 0 and 2
                // have content URIs absent from both cache maps.
                missing.add(item)
            }
        }

        val iterator = missing.iterator()
        while (iterator.hasNext()) {
            val segmentIndex = iterator.next()
            val segment = segments[segmentIndex]
            val uriString = segment.A1R
            (analytics.value as SubjectEffectAnalytics).A08(null, null, null, 0, segmentIndex)
            val data = segment.A0Z
            // The category comes from the segment's subject data A03 and defaults to "person" when
            // the segment has no subject data.
            val category = if (data != null) data.A03 else "person"
            // Each missing segment launches its own SegmentQueueTask on the view model scope, with
            // the segment's A1R id, which may be null.
            CoroutineLaunches.A1a(
                SegmentQueueTask(this, uriString, category, null, 3),
                ViewModelScopes.A00(this)
            )
        }
    }

    fun uploadSegment(index: Int) {
        val repository = clipsCreationRepository
        // An index out of range, or a segment without an A1R id, returns without logging.
        val segment = repository.segments.getOrNull(index) ?: return
        val segmentId = segment.A1R ?: return

        // Segments whose width or height reaches maxDimension are skipped with a warning. Segments
        // with an unknown (zero) size are let through.
        if (!isWithinResolutionLimit(repository.segments.getOrNull(index))) {
            Log.w("SubjectEffectViewModel", "Video resolution exceeds 8K limit, skipping upload for segment: $segmentId")
            return
        }

        // Missing uploads for all segments are queued before this segment's own upload or prewarm
        // starts.
        queueMissingUploads()

        val rawSegment: DraftSegment? = clipsCreationRepository.DUK(segmentId)
        if (rawSegment != null) {
            val source = MaskSources.A00(rawSegment)
            if (source != null) {
                val scope: CoroutineScope
                val task: SuspendBlock
                // RTC sources publish a pending request in prewarms.A02 under the lock before the
                // task launches, so a later prewarmSubjectMask for this segment can find it. Other
                // sources start a DASH upload on the view model scope.
                if (shouldUseRtcTransport(source)) {
                    val prewarms = rtcPrewarms
                    val startMs = System.currentTimeMillis()
                    val request = PrewarmRequest().apply {
                        this.A03 = segmentId
                        this.A00 = startMs
                        this.A02 = _0009.A0N
                    }
                    synchronized(prewarms.A03) {
                        prewarms.A02 = request
                    }
                    // The RTC prewarm task is launched in rtcPrewarms.A05 rather than in the view
                    // model scope.
                    scope = prewarms.A05
                    task = PrewarmAndSegmentTasks(request, prewarms, source, segmentId, null, 9)
                } else {
                    scope = ViewModelScopes.A00(this)
                    task = DashUploadStart(source, this, segmentId, null, 24)
                }
                CoroutineLaunches.A1a(task, scope)
                return
            }
        }
        // Reached when the segment or its mask source cannot be resolved from the id.
        Log.e(TAG, "No segment found for segment: $segmentId")
    }

    fun applyProcessedVideo(segmentIndex: Int, segmentId: String, outputPath: String, category: String) {
        val repository = clipsCreationRepository
        // Looks the segment up through A0f.A0J rather than DUK, and returns silently when nothing
        // matches.
        val segment: DraftSegment = repository.A0f.A0J(segmentId) ?: return
        val position = repository.A0a(segment)
        (analytics.value as SubjectEffectAnalytics).A08(null, null, outputPath, segmentIndex, position)
        // No source is passed here, unlike the ProcessedVideoApply that finishMaskProcessing
        // launches with the segment's source.
        CoroutineLaunches.A1a(ProcessedVideoApply(null, this, outputPath, category, segmentId, null, 1), ViewModelScopes.A00(this))
    }

    fun cancelSegment(segmentIndex: Int, segmentId: String, keepRtcUpload: Boolean) {
        val repository = clipsCreationRepository
        val segment: DraftSegment? = repository.A0f.A0J(segmentId)
        // Analytics and release are both skipped when A0f no longer holds the segment.
        if (segment != null) {
            val position = repository.A0a(segment)
            (analytics.value as SubjectEffectAnalytics).A08(null, null, null, segmentIndex, position)
            releaseSegment(segmentId, keepRtcUpload)
        }
    }

    fun observeMaskStream(maskStream: MaskStream, mediaSourceId: String) {
        // The previous job is captured before processingJob is replaced and handed to the new
        // task. The field stays unchanged when the preview state is not SubjectEffectPreview.
        val previousJob = processingJob
        // Only a SubjectEffectPreview state launches a follower; in any other state the stream is
        // not followed and the previous job keeps running.
        if (PreviewStateHolder.A05(previewState).A00 is SubjectEffectPreview) {
            processingJob = CoroutineLaunches.A1S(
                MaskStreamPreviewFollower(maskStream, this, mediaSourceId, previousJob),
                ViewModelScopes.A00(this)
            )
        }
    }

    fun postSegmentStatus(
        taskCode: Int?,
        status: Int?,
        segmentId: String,
        category: String
    ) {
        // Routed through enqueueSegmentTask, so the status is dropped for segments whose subject
        // state has A06 set.
        enqueueSegmentTask(taskCode, segmentId, SegmentStatusPost(status, this, segmentId, category, 12))
    }

    fun enqueueSegmentTask(taskCode: Int?, segmentId: String?, task: () -> Any?) {
        // A null segmentId skips the A06 check, so the task is always launched.
        if (segmentId != null) {
            val subjectState = subjectStates[segmentId]
            if (subjectState != null && subjectState.A06) {
                return
            }
        }
        CoroutineLaunches.A1a(
            PrewarmAndSegmentTasks(taskCode, this, task, segmentId, null, 11),
            ViewModelScopes.A00(this)
        )
    }

    fun requestSegmentReprocess(segmentId: String, effectCategory: String) {
        // Failure paths in the companion call this after logging, most of them right after marking
        // the segment FAILED.
        CoroutineLaunches.A1a(
            SegmentQueueTask(this, segmentId, effectCategory, null, 2),
            ViewModelScopes.A00(this)
        )
    }

    fun releaseSegment(segmentId: String, keepRtcUpload: Boolean) {
        val logger = logger
        // The release is logged before any of the segment's state is dropped.
        SubjectEffectLogger.A00(logger, segmentId, SegmentReleaseLog(logger, 16))
        startTimes.remove(segmentId)
        subjectStates.remove(segmentId)
        // Stream cleanup follows onCleared: cancel, close, drop the cached URI under
        // MaskCachePolicy.A0I, then unregister the stream.
        val maskStream = maskStreams[segmentId]
        if (maskStream != null) {
            maskStream.cancel()
            maskStream.close()
            if (MaskCachePolicy.A0I(session)) {
                val cache = MediaUriCache.A03.A01()
                val uri = maskStream.uri
                synchronized(cache) {
                    cache.A01.remove(uri)
                }
            }
            maskStreams.remove(segmentId)
        }

        val repository = clipsCreationRepository
        // The same A1C call with SAM3_SUBJECT_EFFECTS is made on the completion and failure paths
        // of mask processing.
        repository.A1C(SegmentEffectKind.SAM3_SUBJECT_EFFECTS, segmentId)
        val prewarmState = prewarmStates[segmentId]
        if (prewarmState != null) {
            // Cancels the child job stored by prewarmSubjectMask before the entry is removed.
            prewarmState.A01.cancel()
            prewarmStates.remove(segmentId)
        }
        // processingJob is shared by all segments, so releasing any segment stops the current
        // preview follower.
        processingJob?.cancel()

        // Keys of these maps start with "<segmentId>:".
        val keyPrefix = "$segmentId:"
        // The colon in the prefix keeps a release of "seg1" from removing the keys of "seg10",
        // such as "seg10:thumb".
        processingJobs.keys.removeIf { it.startsWith(keyPrefix) }
        thumbnailJobs.keys.removeIf { it.startsWith(keyPrefix) }
        uploadJobs.keys.removeIf { it.startsWith(keyPrefix) }
        previewJobs.keys.removeIf { it.startsWith(keyPrefix) }

        // The steps below only touch the video repository; a segment that no longer exists leaves
        // it untouched.
        val rawSegment: DraftSegment = repository.DUK(segmentId) ?: return
        val source = MaskSources.A00(rawSegment)
        // Without a mask source, the segment's video A19 is passed to A06 directly, unless
        // deferredReleaseFlag is true.
        if (source == null) {
            if (!(deferredReleaseFlag.value as Boolean)) {
                subjectEffectVideoRepository.A06(rawSegment.A19)
            }
            return
        }

        val videoRepository = subjectEffectVideoRepository
        val uploadFlow = videoRepository.A02[source]?.uploadState
        // Unless keepRtcUpload is true and the source uses the RTC transport, an upload that exists but has
        // not reached SUCCESS is discarded through A05 and its A03 entry is removed, and A06 is
        // skipped. A successful or absent upload falls through to A06.
        if ((!keepRtcUpload || !shouldUseRtcTransport(source)) && uploadFlow != null &&
            (uploadFlow.value as UploadState).status != UploadStatus.SUCCESS
        ) {
            videoRepository.A05(source)
            videoRepository.A03.remove(source)
            return
        }
        if (!(deferredReleaseFlag.value as Boolean)) {
            videoRepository.A06(rawSegment.A19)
        }
    }

    fun isSegmentPrepared(
        segmentId: String,
        category: String
    ): Boolean {
        val prewarmState = prewarmStates[segmentId]
        // Needs an entry, the same category string as stored (before the "head" prompt rewrite),
        // and a job that is still active. A finished or cancelled job counts as not prepared.
        return prewarmState != null && category == prewarmState.A00 && prewarmState.A01.isActive
    }

    fun isWithinResolutionLimit(segment: DraftSegment?): Boolean {
        // A null segment and a zero width or height both pass. Otherwise both sides must be
        // strictly below maxDimension: with 7680, a 7679x4320 video passes and a 7680x4320 video
        // fails.
        if (segment == null) {
            return true
        }
        val video = segment.A19
        val width = video.width
        val height = video.height
        if (width == 0 || height == 0) {
            return true
        }
        return width < maxDimension && height < maxDimension
    }

    /** Whether the mask source is short enough for, and enabled on, the RTC transport. */
    private fun shouldUseRtcTransport(source: TrimmedVideo): Boolean {
        // The duration cap comes from session config. A source over the cap is logged and refused;
        // for example, with a 30000 ms cap a 45000 ms source returns false without reading the
        // flag.
        val maxDurationMs = LongConfigReader.getLong(SessionConfigSources.A03(session), 36604898163169455L)
        if (source.durationMs > maxDurationMs) {
            Log.w(
                TAG,
                "Mask source is ${source.durationMs}ms, over the ${maxDurationMs}ms subject-effect cap; using the DASH transport"
            )
        } else {
            // DSW() is called before the transport flag is read, and its result is not used here.
            transportFactory.DSW()
            if (RuntimeHelpers.isFlagEnabled(SessionConfigSources.A03(session), 36323423187584574L)) {
                return true
            }
        }
        return false
    }

    companion object {
        private const val TAG = "SubjectEffectViewModel"

        @JvmStatic
        suspend fun createSubjectThumbnail(
            ready: SubjectFrameData,
            thumbnail: SubjectThumbnailer,
            model: SubjectEffectViewModel,
            duration: Long
        ): Any? {
            // Runs the thumbnail block on Dispatchers.IO and returns whatever that block returns.
            return CoroutineBuilders.A00(
                Dispatchers.IO,
                `SubjectEffectViewModel$createSubjectThumbnail$2`(ready, thumbnail, model, null, duration)
            )
        }

        /**
         * Completes a segment once its mask frames were processed, or reports why no subjects came out.
         */
        @JvmStatic
        suspend fun finishMaskProcessing(
            result: MaskLoaded,
            source: TrimmedVideo,
            model: SubjectEffectViewModel,
            error: Exception?,
            segmentId: String,
            category: String,
            onProcessed: suspend () -> Unit,
            sawSubjectKeys: Boolean
        ) {
            // An empty subject list in the store for this segment and category is the failure
            // case; any stored subject makes this call a success.
            if (model.subjectEffectStore.A06(segmentId, category).isEmpty()) {
                val loaderSawSubjectKeys = result.A03
                val stats = result.A00
                var maskFrameCount = 0
                var metadataFrameCount = 0
                var subjectFrameCount = 0
                var validEmptyMetadataFrameCount = 0
                var unusableMetadataFrameCount = 0
                var otherFrameCount = 0
                var metadataCoverage = 0.0f
                // Without stats every count and the coverage stay zero, and the metrics map is
                // left empty.
                val hasMetadata = stats != null
                if (stats != null) {
                    maskFrameCount = stats.A02
                    metadataFrameCount = stats.A03
                    subjectFrameCount = stats.A04
                    validEmptyMetadataFrameCount = stats.A06
                    unusableMetadataFrameCount = stats.A05
                    otherFrameCount = stats.A01
                    metadataCoverage = stats.A00
                }
                // Exception type, cause type and a message cut to 200 characters are computed only
                // when an error was passed.
                val exceptionType = error?.let { SubjectEffectFailureLoggingKt.A04(it) }
                val exceptionCauseType = error?.cause?.let { SubjectEffectFailureLoggingKt.A04(it) }
                val errorMessage = error?.message?.let { SubjectEffectFailureLoggingKt.A02(it, 200) }

                // Set only when every frame came back with valid but empty metadata.
                val subjectResult: Int? =
                    if (hasMetadata && maskFrameCount > 0 && subjectFrameCount == 0 &&
                        validEmptyMetadataFrameCount == metadataFrameCount &&
                        unusableMetadataFrameCount == 0 && maskFrameCount == metadataFrameCount &&
                        !loaderSawSubjectKeys && !sawSubjectKeys && error == null
                    ) {
                        // Example: 10 mask frames, 10 metadata frames, 10 valid empty ones, no
                        // subject or unusable frames, no subject keys seen and no error give
                        // _0009.A00. A single subject frame, or 9 metadata frames, gives null.
                        _0009.A00
                    } else {
                        null
                    }
                val reason = if (error != null) "client_frame_processing_failed" else "no_processed_subjects"

                // The tags record the stage, whether the loader or this view model saw subject
                // keys, whether metadata existed, and any exception types.
                val tagsBuilder = LinkedHashMap<String, Any?>()
                tagsBuilder.put("failure_stage", "process_mask")
                tagsBuilder.put("loader_saw_subject_keys", loaderSawSubjectKeys.toString())
                tagsBuilder.put("view_model_saw_subject_keys", sawSubjectKeys.toString())
                tagsBuilder.put("metadata_evidence_present", hasMetadata.toString())
                if (subjectResult != null) {
                    tagsBuilder.put("subject_effect_result", "model_returned_no_subject")
                }
                if (exceptionType != null) {
                    tagsBuilder.put("exception_type", exceptionType)
                    if (exceptionCauseType != null) {
                        tagsBuilder.put("exception_cause_type", exceptionCauseType)
                    }
                }
                val tags = tagsBuilder.toMap()
                val metricsBuilder = LinkedHashMap<String, Any?>()
                if (hasMetadata) {
                    metricsBuilder.put("mask_frame_count", maskFrameCount)
                    metricsBuilder.put("metadata_frame_count", metadataFrameCount)
                    metricsBuilder.put("subject_frame_count", subjectFrameCount)
                    metricsBuilder.put("valid_empty_metadata_frame_count", validEmptyMetadataFrameCount)
                    metricsBuilder.put("unusable_metadata_frame_count", unusableMetadataFrameCount)
                    // Missing frames are mask frames minus metadata frames, floored at zero; for
                    // example, 12 mask and 9 metadata frames give 3.
                    metricsBuilder.put("missing_metadata_frame_count", (maskFrameCount - metadataFrameCount).coerceAtLeast(0))
                    metricsBuilder.put(_0336.A00(23), otherFrameCount)
                    // Coverage is a fraction scaled to percent and clamped to 0..100. For example,
                    // 0.734 gives 73, 1.2 gives 100 and a negative value gives 0.
                    var coveredPct = (metadataCoverage * 100.0f).toInt()
                    if (coveredPct < 0) {
                        coveredPct = 0
                    } else if (coveredPct > 100) {
                        coveredPct = 100
                    }
                    metricsBuilder.put("metadata_covered_pct_x100", coveredPct)
                }
                val metrics = metricsBuilder.toMap()
                val failure = SubjectEffectFailure(subjectResult, "PROCESSING_ERROR", reason, errorMessage, tags, metrics)
                Log.e(TAG, "Subject effect processing produced no subjects for segment: $segmentId (${failure.A03})")
                val logger = model.logger
                // A model-returned-no-subject result is logged as a segment outcome with the
                // failure's tags and metrics; every other failure goes through the failure logger.
                if (failure.A00 == _0009.A00) {
                    SubjectEffectLogger.A00(logger, segmentId, SegmentOutcomeLog(3, failure.A04, logger, failure.A05))
                } else {
                    SubjectEffectFailureLoggingKt.A05(logger, failure, segmentId)
                }
                // After logging, the segment is marked FAILED, reprocessing is requested and the
                // store's A0C is given a null output before returning.
                setSegmentState(model, SubjectEffectState.FAILED, segmentId)
                model.requestSegmentReprocess(segmentId, category)
                model.subjectEffectStore.A0C(segmentId, category, null)
                return
            }

            // Success is published with progress 1.0; setSegmentState always publishes 0.0.
            publishState(model, SegmentProcessingState(SubjectEffectState.COMPLETE, SegmentEffectKind.SAM3_SUBJECT_EFFECTS, 1.0f, segmentId))
            val session = model.session
            val draftAsset: ClipsDraftAsset?
            val outputPath: String?
            if (!RuntimeHelpers.isFlagEnabled(SessionConfigSources.A03(session), 36322297904512984L)) {
                val sourcePath = result.A01.path
                val draftId = model.draftSessionId ?: throw IllegalStateException("no draft session id")
                outputPath = ClipsFileUtil.A04(model.draftDirectory, sourcePath, draftId)
                    ?: throw IllegalStateException("failed to copy file to directory")
                draftAsset = null
            } else {
                val draftRepository: ClipsDraftAssetRepository = DraftAssetRepositories.A00(session)
                // result.A01.path is asserted non-null only on this branch; the copy branch passes
                // a possibly null path to ClipsFileUtil.A04.
                val file = File(result.A01.path!!)
                draftAsset = draftRepository.A0X(file) as ClipsDraftAsset
                outputPath = draftRepository.A0a(draftAsset)
            }

            val logger = model.logger
            val noTags = emptyMap<String, Any?>()
            // Success is logged as an outcome with empty tags and metrics.
            SubjectEffectLogger.A00(logger, segmentId, SegmentOutcomeLog(3, noTags, logger, noTags))
            val repository = model.clipsCreationRepository
            val segment: DraftSegment? = repository.DUK(segmentId)
            if (segment != null) {
                // Analytics gets the draft asset and output path only when the segment still
                // exists and has an index.
                val segmentIndex = segment.A1K
                if (segmentIndex != null) {
                    val position = repository.A0a(segment)
                    (model.analytics.value as SubjectEffectAnalytics).A08(draftAsset, null, outputPath, segmentIndex.toInt(), position)
                }
            }
            // The thumbnail callback runs before the store is updated and before the processed
            // video is applied.
            onProcessed()

            val store = model.subjectEffectStore
            store.A0B(segmentId, category)
            // The apply task is launched on the view model scope, and the output path is recorded
            // in the store right after the launch.
            CoroutineLaunches.A1a(ProcessedVideoApply(source, model, outputPath, category, segmentId, null, 1), ViewModelScopes.A00(model))
            store.A0C(segmentId, category, outputPath)
            model.clipsCreationRepository.A1C(SegmentEffectKind.SAM3_SUBJECT_EFFECTS, segmentId)
            // Uses the plain segmentId prefix, so it matches every segmentLoadJobs key that starts
            // with the id.
            model.segmentLoadJobs.keys.removeIf { it.startsWith(segmentId) }
            if (!(model.deferredReleaseFlag.value as Boolean) && segment != null) {
                val segmentSource: VideoInfo? = segment.A19
                if (segmentSource != null) {
                    model.subjectEffectVideoRepository.A06(segmentSource)
                }
            }
        }

        /** Opens the RTC mask stream for a segment and hands it on to mask processing. */
        @JvmStatic
        suspend fun startRtcMaskTransport(
            source: TrimmedVideo,
            handoff: PrewarmHandoff,
            model: SubjectEffectViewModel,
            segmentId: String,
            category: String,
            prompt: String,
            scope: CoroutineScope
        ) {
            // A02 resolves the handoff. The outcome carries a possibly prewarmed session (A00) and
            // a state (A01), which is logged with the start result.
            val prewarmResult = model.rtcPrewarms.A02(handoff) as PrewarmWaitOutcome
            val prewarmedStream: PrewarmedRtcSession? = prewarmResult.A00
            var stream: PrewarmedRtcSession? = handoff.A00
            val mode: RtcStartMode
            // A session handed over directly or obtained by waiting gives OPTIMISTIC; no session
            // at all gives ONE_SHOT.
            if (stream == null) {
                stream = prewarmedStream
                mode = if (prewarmedStream == null) RtcStartMode.ONE_SHOT else RtcStartMode.OPTIMISTIC
            } else {
                mode = RtcStartMode.OPTIMISTIC
            }

            // CancellationException is rethrown so coroutine cancellation is not reported as a
            // start failure. Any other exception becomes an RtcStartFailed whose code maps to START_THREW
            // below.
            val maskStart: RtcStartOutcome = try {
                val transport = model.transportFactory.DSW() as RtcSubjectMaskTransport
                transport.A04(model.session, source, stream, prompt, scope) as RtcStartOutcome
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "RTC mask transport failed to start for segment $segmentId", e)
                RtcStartFailed(null, mode, e, _0009.A0u, null, null)
            } finally {
                // Only the stream obtained from rtcPrewarms.A02 is passed to PrewarmedSessionRelease.A00; a stream
                // handed over directly in handoff.A00 is not.
                if (prewarmedStream != null) {
                    PrewarmedSessionRelease.A00(prewarmedStream)
                }
            }

            // The failure path logs the error name, the start mode, the session id if any and a
            // structured failure. It then marks the segment FAILED, requests reprocessing and
            // posts a status.
            if (maskStart is RtcStartFailed) {
                val errorCode = maskStart.A04
                Log.e(
                    TAG,
                    "No RTC mask stream for segment $segmentId: " + when (errorCode.toInt()) {
                        1 -> "NO_AUTH_TOKEN"
                        2 -> "UNREADABLE_FRAME_TIMES"
                        3 -> "EMPTY_TRIM_WINDOW"
                        4 -> "OPTIMISTIC_TRANSFORM_FAILED"
                        5 -> "TRANSFORM_FAILED"
                        else -> "START_THREW"
                    }
                )
                val logger = model.logger
                val startMode = maskStart.A01
                // An OPTIMISTIC_FALLBACK start reports _0009.A01 in place of the prewarm outcome's
                // state; any other mode reports that state with the handoff's waited time.
                val reportedState = if (startMode == RtcStartMode.OPTIMISTIC_FALLBACK) _0009.A01 else prewarmResult.A01
                SubjectEffectLogger.A00(logger, segmentId, SegmentOutcomeLog(logger, reportedState, handoff.A03, 5))
                // Start modes map by ordinal to _0009.A00, A01 and A0C; any further ordinal throws
                // NoWhenBranchMatchedException.
                logger.A02(
                    segmentId,
                    when (startMode.ordinal) {
                        0 -> _0009.A00
                        1 -> _0009.A01
                        2 -> _0009.A0C
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                val sessionId = maskStart.A05
                if (sessionId != null) {
                    SubjectEffectLogger.A00(logger, segmentId, SegmentValueLog(sessionId, logger, 21))
                }
                // Start error codes 1 to 5 each map to their own _0009 value; any other code maps
                // to A0u, and the reason is chosen from that mapped value.
                val failureCode = when (errorCode.toInt()) {
                    1 -> _0009.A01
                    2 -> _0009.A0C
                    3 -> _0009.A0N
                    4 -> _0009.A0Y
                    5 -> _0009.A0j
                    else -> _0009.A0u
                }
                val error = maskStart.A02
                val ptsCause = maskStart.A03
                val origin = maskStart.A00
                val code = failureCode.toInt()
                val reason = when (code) {
                    1 -> "no_auth_token"
                    2 -> "unreadable_frame_times"
                    3 -> "empty_trim_window"
                    4 -> "optimistic_transform_failed"
                    5 -> "transform_failed"
                    else -> "start_threw"
                }
                val tagsBuilder = LinkedHashMap<String, Any?>()
                // failure_stage is upload_prep when the origin is UPLOAD_PLANNING or the code is
                // 1, 2 or 3, and pipeline otherwise. For example, code 5 from any other origin
                // gives pipeline.
                tagsBuilder.put(
                    "failure_stage",
                    if (origin != RtcFailureOrigin.UPLOAD_PLANNING && code != 1 && code != 2 && code != 3) "pipeline"
                    else "upload_prep"
                )
                if (origin != null) {
                    tagsBuilder.put("failure_origin", origin.A00)
                }
                if (ptsCause != null) {
                    // pts_cause codes 1 and 2 have their own names; any other value is logged as
                    // file_missing.
                    tagsBuilder.put(
                        "pts_cause",
                        when (ptsCause.toInt()) {
                            1 -> "no_video_track"
                            2 -> "extractor_exception"
                            else -> "file_missing"
                        }
                    )
                }
                // An exception adds its type, its direct cause's type when present, and its root
                // cause's type.
                if (error != null) {
                    tagsBuilder.put("exception_type", SubjectEffectFailureLoggingKt.A04(error))
                    val cause = error.cause
                    if (cause != null) {
                        tagsBuilder.put("exception_cause_type", SubjectEffectFailureLoggingKt.A04(cause))
                    }
                    tagsBuilder.put("exception_root_cause_type", SubjectEffectFailureLoggingKt.A03(error))
                }
                val tags = tagsBuilder.toMap()
                SubjectEffectFailureLoggingKt.A05(
                    logger,
                    SubjectEffectFailure(null, "RTC_START_FAILED", reason, null, tags, emptyMap()),
                    segmentId
                )
                setSegmentState(model, SubjectEffectState.FAILED, segmentId)
                model.requestSegmentReprocess(segmentId, category)
                model.postSegmentStatus(_0009.A00, _0009.A0C, segmentId, category)
            } else {
                // Any outcome that is not RtcStartFailed is cast to RtcStarted, so another outcome
                // type would throw ClassCastException here.
                val started = maskStart as RtcStarted
                val maskStream = started.A00
                val logger = model.logger
                val startMode = started.A01
                val reportedState = if (startMode == RtcStartMode.OPTIMISTIC_FALLBACK) _0009.A01 else prewarmResult.A01
                SubjectEffectLogger.A00(logger, segmentId, SegmentOutcomeLog(logger, reportedState, handoff.A03, 5))
                val ordinal = startMode.ordinal
                logger.A02(
                    segmentId,
                    when (ordinal) {
                        0 -> _0009.A00
                        1 -> _0009.A01
                        2 -> _0009.A0C
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                val sessionId = started.A02
                SubjectEffectLogger.A00(logger, segmentId, SegmentValueLog(sessionId, logger, 21))
                val states = model.subjectStates
                val state = states[segmentId]
                // Only RTC segments have a subject state. It records the start mode, mapped the
                // same way as for the logger, and the session id.
                if (state != null) {
                    state.A02 = when (ordinal) {
                        0 -> _0009.A00
                        1 -> _0009.A01
                        else -> _0009.A0C
                    }
                    state.A04 = sessionId
                }
                // GENERATING is published before the stream URI is logged and recorded and before
                // mask processing begins.
                setSegmentState(model, SubjectEffectState.GENERATING, segmentId)
                val uri = maskStream.uri
                SubjectEffectLogger.A00(logger, segmentId, SegmentValueLog(uri.toString(), logger, 22))
                val updatedState = states[segmentId]
                if (updatedState != null) {
                    updatedState.A03 = uri.toString()
                }
                val maskUri = uri.toString()
                val streamSource = OpenStreamMask()
                streamSource.A00 = maskStream
                // The started stream is wrapped as OpenStreamMask, so processSubjectMask uses it
                // as is rather than opening one from a prepared source.
                processSubjectMask(source, streamSource, model, maskUri, segmentId, category)
            }
        }

        /** Loads the mask frames of a segment, builds subject thumbnails and completes or fails the effect. */
        @JvmStatic
        suspend fun processSubjectMask(
            source: TrimmedVideo,
            maskSource: MaskOrigin,
            model: SubjectEffectViewModel,
            maskId: String,
            segmentId: String,
            category: String
        ) {
            // The thumbnailer, frames, thumbnails and first-frame flag are declared outside the
            // try so the catch and finally blocks can still read them after a failure.
            val thumbnailerRef = Ref.ObjectRef<Any?>()
            val frames = CopyOnWriteArrayList<Any?>()
            val thumbnails = ConcurrentHashMap<Any, Any>()
            val firstFrameSeen = Ref.BooleanRef()
            var maskStream: MaskStream? = null
            try {
                val repository = model.clipsCreationRepository
                val segment: DraftSegment? = repository.DUK(segmentId)
                val segmentSource: VideoInfo? = segment?.A19
                // The source id is the segment video's sourcePath, then its filePath. When the
                // segment has no video, the mask source's own file path is used.
                val sourceId: String? =
                    if (segmentSource != null) segmentSource.sourcePath ?: segmentSource.filePath else source.info.filePath
                val thumbnailer: SubjectThumbnailer
                val stream: MaskStream
                // Only OpenStreamMask (a ready stream) and PreparedSourceMask (a prepared source to open) are accepted;
                // any other type throws.
                when (maskSource) {
                    is OpenStreamMask -> {
                        // Only this branch stores the thumbnailer in thumbnailerRef, so the
                        // finally block's MaskSourceTasks release runs only for OpenStreamMask
                        // inputs.
                        thumbnailer = model.subjectEffectVideoRepository.A01(source, maskId, sourceId)
                        thumbnailerRef.element = thumbnailer
                        stream = maskSource.A00
                    }
                    is PreparedSourceMask -> {
                        val created = model.subjectEffectVideoRepository.A04(maskSource.A00, maskId, sourceId)
                        thumbnailer = created.first as SubjectThumbnailer
                        stream = created.second as MaskStream
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The stream is registered before any check that can throw, so releaseSegment and
                // onCleared can cancel and close it even if processing fails right after.
                model.maskStreams[segmentId] = stream
                maskStream = stream

                // A segment removed while the stream was being set up throws here and is handled
                // by the catch below.
                if (repository.DUK(segmentId) == null) {
                    throw IllegalStateException("No video segment found")
                }
                val thumbnailErrorRef = Ref.ObjectRef<Any?>()
                val sawSubjectKeys = Ref.BooleanRef()
                // With this flag on, analytics gets the mask id, and the preview follower starts
                // unless the segment's subject state has A06 set.
                if (RuntimeHelpers.isFlagEnabled(SessionConfigSources.A03(model.session), 2342166432399377969L)) {
                    val current = repository.DUK(segmentId)
                    if (current != null) {
                        val segmentIndex = current.A1K
                        if (segmentIndex != null) {
                            val position = repository.A0a(current)
                            (model.analytics.value as SubjectEffectAnalytics).A08(null, null, maskId, segmentIndex.toInt(), position)
                        }
                    }
                    val state = model.subjectStates[segmentId]
                    if (state == null || !state.A06) {
                        model.observeMaskStream(stream, segmentId)
                    }
                }
                // The current segment's A00() duration is handed to the frame collector as a
                // float.
                val current = repository.DUK(segmentId) ?: throw NullPointerException()
                val segmentDuration = current.A00().toFloat()
                val progress = stream.CDG()
                // A0O feeds the stream's progress flow through the collector block. The block
                // fills frames and thumbnails and sets the flags, and the first non-null value it
                // yields is the load outcome.
                val results = FlowTransforms.A0O(
                    `SubjectEffectViewModel$processSubjectMask$result$1`(
                        source, thumbnailer, maskSource, model, segmentId, category, thumbnails, frames, null,
                        firstFrameSeen, sawSubjectKeys, thumbnailErrorRef, segmentDuration
                    ),
                    progress
                )
                val result = results.filterNotNull().first() as MaskLoadOutcome
                _09qk.A00()

                when (result) {
                    is MaskLoadCancelled -> {
                        Log.e(TAG, "SAM3 video mask loading cancelled for segment: $segmentId")
                        // A cancelled load is logged with the loaded percentage and retry count,
                        // but the segment is not marked FAILED and no reprocessing is requested.
                        val value = stream.CDG().value as MaskStreamProgress
                        val logger = model.logger
                        val hadFirstFrame = firstFrameSeen.element
                        val loadedFraction = value.A00
                        val retryCount = value.A01
                        val stagePair = "failure_stage" to "mask_stream"
                        val tags = mapOf(stagePair, "had_first_frame" to hadFirstFrame.toString())
                        val metrics = mapOf(
                            "loaded_pct_x100" to (loadedFraction * 100.0f).toInt(),
                            "playback_retry_count" to retryCount
                        )
                        SubjectEffectFailureLoggingKt.A05(
                            logger,
                            SubjectEffectFailure(null, "MASK_LOAD_CANCELLED", null, null, tags, metrics),
                            segmentId
                        )
                    }
                    is MaskLoadFailed -> {
                        val value = stream.CDG().value as MaskStreamProgress
                        val hadFirstFrame = firstFrameSeen.element
                        val rtcFailure: RtcStreamFailure? = stream.Bl8()
                        val errorText = value.A07
                        var detail: String? = null
                        // Detail text is kept only without an RTC failure: the progress error cut
                        // to 2000 characters, else the stream's own error cut to 200.
                        if (rtcFailure == null) {
                            if (errorText != null) {
                                detail = SubjectEffectFailureLoggingKt.A02(errorText, 2000)
                            } else {
                                val streamError = stream.Bl9()
                                if (streamError != null) {
                                    detail = SubjectEffectFailureLoggingKt.A02(streamError, 200)
                                }
                            }
                        }
                        val rtcFailureCode = rtcFailure?.A03
                        // RTC failure codes 1 to 9 have their own names, and any other code is
                        // rtc_metadata_timeout. Without an RTC code, progress failure codes 0 to 4
                        // are named and any other value throws.
                        val reason = if (rtcFailure != null && rtcFailureCode != null) {
                            when (rtcFailureCode.toInt()) {
                                1 -> "rtc_producer_failed"
                                2 -> "rtc_no_mask_track"
                                3 -> "rtc_no_frames"
                                4 -> "rtc_truncated_stream"
                                5 -> "rtc_invalid_mask_frame"
                                6 -> "rtc_frame_encoding_failed"
                                7 -> "rtc_reader_failed"
                                8 -> "rtc_snapshot_write_failed"
                                9 -> "rtc_relay_failed"
                                else -> "rtc_metadata_timeout"
                            }
                        } else {
                            val streamFailure = value.A06
                            if (streamFailure != null) {
                                when (streamFailure.toInt()) {
                                    0 -> "MASK_STREAM_FIRST_FRAME_TIMEOUT"
                                    1 -> "MASK_STREAM_STALL_TIMEOUT"
                                    2 -> "MASK_STREAM_RETRIES_EXHAUSTED"
                                    3 -> "MASK_STREAM_FRAME_DECODE_FAILED"
                                    4 -> "MASK_STREAM_SAVE_FAILED"
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            } else {
                                "unspecified_mask_stream_failure"
                            }
                        }
                        val tagsBuilder = LinkedHashMap<String, Any?>()
                        tagsBuilder.put("failure_stage", "mask_stream")
                        // had_first_frame and the RTC cached, dropped and coverage metrics are
                        // added only when the stream reported an RTC failure.
                        if (rtcFailure != null) {
                            tagsBuilder.put("had_first_frame", hadFirstFrame.toString())
                        }
                        val tags = tagsBuilder.toMap()
                        val metricsBuilder = LinkedHashMap<String, Any?>()
                        metricsBuilder.put("playback_retry_count", value.A01)
                        metricsBuilder.put("loaded_pct_x100", (value.A00 * 100.0f).toInt())
                        if (rtcFailure != null) {
                            metricsBuilder.put("mask_frames_cached", rtcFailure.A02)
                            metricsBuilder.put("mask_dropped_frames", rtcFailure.A01)
                            metricsBuilder.put("mask_covered_pct_x100", (rtcFailure.A00 * 100.0f).toInt())
                        }
                        val metrics = metricsBuilder.toMap()
                        val failure = SubjectEffectFailure(null, "MASK_STREAM_ERROR", reason, detail, tags, metrics)
                        Log.e(TAG, "SAM3 video mask loading failed for segment: $segmentId (${failure.A03})")
                        SubjectEffectFailureLoggingKt.A05(model.logger, failure, segmentId)
                        setSegmentState(model, SubjectEffectState.FAILED, segmentId)
                        model.requestSegmentReprocess(segmentId, category)
                        model.postSegmentStatus(_0009.A00, _0009.A0C, segmentId, category)
                    }
                    is MaskLoaded -> {
                        // A thumbnail error captured during collection is passed as the error. It
                        // only takes effect in finishMaskProcessing when the store holds no
                        // subjects.
                        @Suppress("UNCHECKED_CAST")
                        finishMaskProcessing(
                            result, source, model, thumbnailErrorRef.element as Exception?, segmentId, category,
                            ThumbnailFinalizeTask(thumbnailer, model, thumbnails, frames, segmentId, category, null, 0)
                                as suspend () -> Unit,
                            sawSubjectKeys.element
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            } catch (e: Exception) {
                // This cleanup runs for every exception, cancellation included. Logging and the
                // retry are skipped for cancellations.
                model.clipsCreationRepository.A1C(SegmentEffectKind.SAM3_SUBJECT_EFFECTS, segmentId)
                model.segmentLoadJobs.keys.removeIf { it.startsWith(segmentId) }
                if (e !is CancellationException) {
                    Log.e(TAG, "Mask processing error for segment: $segmentId", e)
                    val logger = model.logger
                    val hadFirstFrame = firstFrameSeen.element
                    // The loaded fraction is known only once the stream has been registered; a
                    // failure before that writes no loaded_pct metric.
                    val loadedFraction = (maskStream?.CDG()?.value as MaskStreamProgress?)?.A00
                    val exceptionType = SubjectEffectFailureLoggingKt.A04(e)
                    val causeType = e.cause?.let { SubjectEffectFailureLoggingKt.A04(it) }
                    val errorMessage = e.message?.let { SubjectEffectFailureLoggingKt.A02(it, 200) }
                    val tagsBuilder = LinkedHashMap<String, Any?>()
                    tagsBuilder.put("failure_stage", "process_mask")
                    tagsBuilder.put("exception_type", exceptionType)
                    tagsBuilder.put("exception_root_cause_type", SubjectEffectFailureLoggingKt.A03(e))
                    if (causeType != null) {
                        tagsBuilder.put("exception_cause_type", causeType)
                    }
                    tagsBuilder.put("had_first_frame", hadFirstFrame.toString())
                    val tags = tagsBuilder.toMap()
                    val metricsBuilder = LinkedHashMap<String, Any?>()
                    if (loadedFraction != null) {
                        metricsBuilder.put("loaded_pct_x100", (loadedFraction * 100.0f).toInt())
                    }
                    val metrics = metricsBuilder.toMap()
                    SubjectEffectFailureLoggingKt.A05(
                        logger,
                        SubjectEffectFailure(null, "PROCESSING_ERROR", "UNHANDLED_PROCESSING_EXCEPTION", errorMessage, tags, metrics),
                        segmentId
                    )
                    // The retry reuses the same mask source and mask id, and enqueueSegmentTask
                    // drops it when the subject state has A06 set.
                    model.enqueueSegmentTask(
                        _0009.A00, segmentId,
                        MaskProcessingRetry(maskSource, source, model, maskId, category, segmentId, 2)
                    )
                }
            } finally {
                // The NonCancellable context lets these releases proceed even when this coroutine
                // was cancelled. The prepared source is released only when deferredReleaseFlag is
                // true.
                if ((model.deferredReleaseFlag.value as Boolean) && maskSource is PreparedSourceMask) {
                    CoroutineBuilders.A00(Dispatchers.IO + NonCancellable, PreparedSourceRelease.A01(maskSource, model, null, 44))
                }
                val thumbnailer = thumbnailerRef.element
                if (thumbnailer != null) {
                    CoroutineBuilders.A00(Dispatchers.IO + NonCancellable, MaskSourceTasks(thumbnailer, frames, null, 47))
                }
            }
        }

        /** Uploads the segment's mask source, fetches the SAM3 mask for it and processes the result. */
        @JvmStatic
        suspend fun fetchSam3Mask(
            source: TrimmedVideo,
            model: SubjectEffectViewModel,
            segmentId: String,
            category: String,
            prompt: String
        ) {
            val logger = model.logger
            logger.A02(segmentId, _0009.A0N)
            val videoRepository = model.subjectEffectVideoRepository
            // computeIfAbsent keeps one upload record per source, shared by every segment fetching
            // that source; its fields are logged before the upload starts.
            val uploadState = videoRepository.A03.computeIfAbsent(source, SourceUploadRecordFactory(videoRepository, 1)) as SourceUploadRecord
            SubjectEffectLogger.A00(logger, segmentId, UploadRecordLog(0, logger, uploadState.A02, uploadState.A00, uploadState.A01))

            val uploadFlow = prepareMaskSourceUpload(source, model)
            // An upload that has already succeeded shows GENERATING at once; otherwise the segment
            // shows UPLOADING until the upload id arrives.
            val state = if ((uploadFlow.value as UploadState).status == UploadStatus.SUCCESS) SubjectEffectState.GENERATING else SubjectEffectState.UPLOADING
            setSegmentState(model, state, segmentId)

            // Suspends until the flow emits a state that UploadIdReady accepts. A state with no
            // upload id is treated as a failed upload.
            val upload = FlowFirst.A00(UploadIdReady(17, null), uploadFlow) as UploadState
            val uploadId = upload.uploadId
            if (uploadId == null) {
                val failure = SubjectEffectFailureLoggingKt.A00(upload.status, upload.error, upload.uploadResult, upload.trimmedDurationMs, upload.maxDurationMs)
                val reason = failure.A02
                // A too-long video takes its own path: no FAILED state and no status post. Instead
                // a follow-up task is enqueued and reprocessing is requested.
                if ("VIDEO_TOO_LONG" == reason) {
                    val duration = failure.A05.get(_0000.A00(133))
                    Log.w(TAG, "Upload FAILED - video too long for segment: $segmentId (SAM3 fetch, duration=${duration}ms)")
                    model.pendingSegments.remove(segmentId)
                    SubjectEffectFailureLoggingKt.A05(model.logger, failure, segmentId)
                    model.clipsCreationRepository.A1C(SegmentEffectKind.SAM3_SUBJECT_EFFECTS, segmentId)
                    model.enqueueSegmentTask(_0009.A0N, segmentId, FollowUpTasks.A0t(63))
                    model.requestSegmentReprocess(segmentId, category)
                    return
                }
                Log.e(TAG, "Failed to get upload ID for segment: $segmentId ($reason)")
                SubjectEffectFailureLoggingKt.A05(model.logger, failure, segmentId)
                model.clipsCreationRepository.A1C(SegmentEffectKind.SAM3_SUBJECT_EFFECTS, segmentId)
                model.requestSegmentReprocess(segmentId, category)
                model.postSegmentStatus(_0009.A0Y, _0009.A0C, segmentId, category)
                return
            }

            // This status comes from the repository's A03 for the source, separately from the
            // flow's status checked next.
            val status = (videoRepository.A03(source) as UploadState).status
            if (status != UploadStatus.SUCCESS && !status.isFailed) {
                if (!(uploadFlow.value as UploadState).status.isFailed) {
                    // The wait is at least 1000 ms: a configured 500 becomes 1000, while 3000
                    // stays 3000. It only happens when neither the repository status nor the flow
                    // status is SUCCESS or reports isFailed.
                    val waitMs = Math.max(LongConfigReader.getLong(ConfigSources.forSessionFlags(model.session, false), 36616447329313707L), 1000L)
                    delay(waitMs)
                }
            }
            // The segment leaves pendingSegments whether or not the wait above happened.
            model.pendingSegments.remove(segmentId)
            val current = uploadFlow.value as UploadState
            val currentStatus = current.status
            // A failed upload is thrown as MaskSourceUploadException carrying the failure, so the caller decides how
            // it is reported.
            if (currentStatus.isFailed) {
                val failure = SubjectEffectFailureLoggingKt.A00(
                    currentStatus, current.error, current.uploadResult, current.trimmedDurationMs, current.maxDurationMs
                )
                val uploadError = MaskSourceUploadException(_0336.A00(29))
                uploadError.A00 = failure
                throw uploadError
            }
            // Without uploadState.A03, the prepared video is read from the upload state and must
            // be present. With it, the wait through PreparedSourceWait is bounded at 60000 ms.
            val preparedSource: TranscodedVideo = if (!uploadState.A03) {
                (uploadFlow.value as UploadState).video ?: throw IllegalStateException("no prepared mask source")
            } else {
                val uploadRepository = SubjectEffectVideoRepository.A00(source, videoRepository)
                TimeoutBlocks.A02(PreparedSourceWait(uploadRepository, null, 24), 60000L) as TranscodedVideo
            }

            var carryOver: StabilizationCarry? = null
            // Stabilization is carried over only when a stabilization exists and the segment has A16 and
            // does not already show the prepared source. A completion handler on the current
            // job receives the pending carry-over.
            if (model.clipsCreationRepository.A01 != null) {
                val swap = model.stabilizationSwapFlow.value as SubjectEffectStabilizationSwap
                val swapRepository = swap.A00
                val stabilization: StabilizationCarryOver? = swapRepository.A01
                if (stabilization != null) {
                    val segment = swapRepository.DUK(segmentId)
                    // Example: a stabilized segment on a.mp4 with a prepared source b.mp4 starts a
                    // carry-over. If both paths are equal, none starts and carryOver stays null.
                    if (segment != null && segment.A16 != null && segment.A19.filePath != preparedSource.info.filePath) {
                        val pending = StabilizationCarry()
                        pending.A00 = stabilization
                        pending.A01 = CoroutineLaunches.A1S(
                            StabilizationCarryOverPrepare(stabilization, swap, segment, preparedSource, pending, null, 15),
                            swap.A03
                        )
                        coroutineContext[Job]!!.invokeOnCompletion(StabilizationCarryCancel(5, pending, model))
                        carryOver = pending
                    }
                }
            }
            setSegmentState(model, SubjectEffectState.GENERATING, segmentId)
            // The fetch gets the upload id, the prompt and the upload flow itself.
            val fetchResult = model.sam3VideoEffectsRepository.A02(uploadId, prompt, uploadFlow) as MaskFetchResult

            if (fetchResult is MaskFetched) {
                val maskId = (fetchResult.A00 as Sam3Mask).A00
                val fetchLogger = model.logger
                SubjectEffectLogger.A00(fetchLogger, segmentId, SegmentValueLog(maskId, fetchLogger, 22))
                val ready = PreparedSourceMask()
                ready.A00 = preparedSource
                ready.A01 = carryOver
                processSubjectMask(source, ready, model, maskId, segmentId, category)
                return
            }
            if (fetchResult !is MaskFetchFailed) {
                throw NoWhenBranchMatchedException()
            }

            val message = "SAM3 mask fetch failed for segment: $segmentId"
            val error = fetchResult.A00
            // The logged throwable is unwrapped from a RequestError or TransportError, or is the
            // error itself when it is a Throwable.
            val throwable: Throwable? = when (error) {
                is RequestError -> error.A00
                is TransportError -> error.A01()
                is Throwable -> error
                else -> null
            }
            Log.e(TAG, message, throwable)
            val isWrapped = error is TransportError
            // A GraphQL error is looked for one level inside a TransportError, or on the error
            // itself.
            val graphQlError: GraphQlCodeError? = if (isWrapped) (error as TransportError).A01() as? GraphQlCodeError else error as? GraphQlCodeError
            var graphQlCode: Int? = null
            var kind: Int? = null
            if (graphQlError != null) {
                val code = graphQlError.A00
                graphQlCode = code
                // Two GraphQL codes get their own kinds; other codes fall through to the checks
                // below with graphQlCode still recorded.
                if (code == 4144001) {
                    kind = _0009.A00
                } else if (code == 5004003) {
                    kind = _0009.A01
                }
            }
            if (kind == null) {
                // Otherwise the first match wins: marker text in the error string, then any
                // GraphQL error, then a transport wrapper, then everything else.
                kind = if (error.toString().contains(_0114.A00(493))) {
                    _0009.A0C
                } else if (graphQlError != null) {
                    _0009.A0N
                } else if (isWrapped) {
                    _0009.A0Y
                } else {
                    _0009.A0j
                }
            }

            var exceptionType: String? = null
            var detail: String? = null
            // Exception type and a 200-character message are logged only for the transport-wrapper
            // kind.
            if (kind == _0009.A0Y && throwable != null) {
                exceptionType = SubjectEffectFailureLoggingKt.A04(throwable)
                val errorMessage = throwable.message
                if (errorMessage != null) {
                    detail = SubjectEffectFailureLoggingKt.A02(errorMessage, 200)
                }
            }
            val reason = when (kind) {
                0 -> _01N1.A00(49)
                1 -> "video_source_not_found"
                2 -> "input_integrity_failed"
                3 -> _0545.A00(310)
                4 -> "transport_exception"
                else -> _01N1.A00(16)
            }
            val tagsBuilder = LinkedHashMap<String, Any?>()
            tagsBuilder.put("failure_stage", "fetch_mask")
            if (exceptionType != null) {
                tagsBuilder.put("exception_type", exceptionType)
            }
            val tags = tagsBuilder.toMap()
            val metricsBuilder = LinkedHashMap<String, Any?>()
            if (graphQlCode != null) {
                metricsBuilder.put("graphql_error_code", graphQlCode)
            }
            val metrics = metricsBuilder.toMap()
            SubjectEffectFailureLoggingKt.A05(
                model.logger,
                SubjectEffectFailure(null, "MASK_FETCH_ERROR", reason, detail, tags, metrics),
                segmentId
            )
            // Every fetch failure marks the segment FAILED and requests reprocessing before its
            // kind-specific follow-up.
            setSegmentState(model, SubjectEffectState.FAILED, segmentId)
            model.requestSegmentReprocess(segmentId, category)
            // The A00 and A0C kinds enqueue FollowUpTasks.A0t(64) with different task codes. Every
            // other kind posts a status, using code A0Y for GraphQL errors and A00 otherwise.
            if (kind == _0009.A00) {
                model.enqueueSegmentTask(_0009.A15, segmentId, FollowUpTasks.A0t(64))
            } else if (kind != _0009.A0C) {
                model.postSegmentStatus(
                    if (kind == _0009.A0N) _0009.A0Y else _0009.A00,
                    _0009.A0C, segmentId, category
                )
            } else {
                model.enqueueSegmentTask(_0009.A01, segmentId, FollowUpTasks.A0t(64))
            }
        }

        /** Returns the upload state flow of the mask source, restarting the upload once if it failed. */
        @JvmStatic
        suspend fun prepareMaskSourceUpload(source: TrimmedVideo, model: SubjectEffectViewModel): ReadableState {
            val uploadFlow = CoroutineBuilders.A00(Dispatchers.IO, MaskSourceTasks(source, model, null, 46)) as ReadableState
            // Only one restart: a failed flow is discarded through A05 and fetched again, and if
            // the new flow also reports isFailed it is returned for the caller to handle.
            if ((uploadFlow.value as UploadState).status.isFailed) {
                model.subjectEffectVideoRepository.A05(source)
                return CoroutineBuilders.A00(Dispatchers.IO, MaskSourceTasks(source, model, null, 45)) as ReadableState
            }
            return uploadFlow
        }

        /** Swaps the segment's video for the processed source, keeping stabilization when carried over. */
        @JvmStatic
        suspend fun replaceSegmentWithSubjectEffect(
            ready: TranscodedVideo,
            stabilizationCarryOver: StabilizationCarry?,
            model: SubjectEffectViewModel,
            segmentId: String
        ) {
            val segment = model.clipsCreationRepository.DUK(segmentId)
            if (segment == null) {
                // A segment removed before the swap is only logged; the processed file is left as
                // it is.
                Log.w("SubjectEffectViewModel", "Could not find video segment for segmentId: $segmentId for segment replacement")
                return
            }
            val source = ready.info.filePath
            // The swap is skipped, not failed, when the processed source file does not exist.
            if (source == null || !File(source).exists()) {
                Log.e("SubjectEffectViewModel", "Processed source missing, skipping swap: $source")
                return
            }
            // The processed video info is built on Dispatchers.IO before the segment copy is made.
            val processedSource = CoroutineBuilders.A00(Dispatchers.IO, ProcessedSegmentVideo.A01(ready, segment, model, null, 43)) as VideoInfo
            val builder: SegmentCopyBuilder = SegmentCopyBuilder.A00(segment)
            val trim = ready.trimRange
            // Trim start and end are read in milliseconds and applied to the builder through
            // SegmentTrimPoints.A01.
            builder.A0C = SegmentTrimPoints.A01(segment, trim.getStart(TimeUnit.MILLISECONDS))
            builder.A0B = SegmentTrimPoints.A01(segment, trim.getEnd(TimeUnit.MILLISECONDS))
            builder.A08(processedSource)
            val repository = model.clipsCreationRepository
            // With a carry-over, the segment is read again and the one found at the start is used
            // if it is gone. The swap helper then builds the result from it and the new copy.
            val updated: DraftSegment = if (stabilizationCarryOver != null) {
                val currentSegment = repository.DUK(segmentId)
                val baseSegment = currentSegment ?: segment
                (model.stabilizationSwapFlow.value as SubjectEffectStabilizationSwap)
                    .A01(stabilizationCarryOver, baseSegment, builder.A07())
            } else {
                builder.A07()
            }
            // The rebuilt segment is written through Fe5 with SegmentUpdateSource.A00 and both
            // flags false.
            repository.Fe5(SegmentUpdateSource.A00, updated, false, false)
        }

        @JvmStatic
        suspend fun finalizeSubjectThumbnails(
            thumbnailer: SubjectThumbnailer,
            model: SubjectEffectViewModel,
            segmentId: String,
            category: String,
            collection: Collection<*>,
            map: Map<*, *>
        ) {
            _01V4.A01(collection)
            // Each stored subject is paired with the thumbnail map. Thumbnails are made through
            // SubjectFrameThumbnail and stored through ThumbnailStoreAction, and errors reach the
            // lambda, which logs them.
            SubjectThumbnailFinalizerKt.A00(
                model.subjectEffectStore.A06(segmentId, category),
                map,
                SubjectFrameThumbnail(thumbnailer, model, null, 0),
                ThumbnailStoreAction(segmentId, category, 4, model),
                { e -> Log.e("SubjectEffectViewModel", "Subject thumbnail failed", e) }
            )
        }

        @JvmStatic
        fun publishState(model: SubjectEffectViewModel, processingState: SegmentProcessingState) {
            // The state is stored even when A06 is set; only forwarding to the repository is
            // skipped then.
            val state = model.subjectStates[processingState.A03]
            if (state != null) {
                state.A01 = processingState
            }
            val current = model.subjectStates[processingState.A03]
            if (current != null && current.A06) {
                return
            }
            // Segments without a subject state, such as DASH segments, are always forwarded.
            model.clipsCreationRepository.A1B(processingState)
        }

        @JvmStatic
        fun setSegmentState(model: SubjectEffectViewModel, state: SubjectEffectState, segmentId: String) {
            // Progress is always 0.0 here; only the COMPLETE state in finishMaskProcessing
            // publishes 1.0.
            publishState(model, SegmentProcessingState(state, SegmentEffectKind.SAM3_SUBJECT_EFFECTS, 0.0f, segmentId))
        }

        @JvmStatic
        fun refreshSegmentSize(model: SubjectEffectViewModel, segmentId: String) {
            val segment: DraftSegment = model.clipsCreationRepository.A0f.A0J(segmentId) ?: return
            val segmentIndex = segment.A1K
            // A segment with no index is checked as index 0.
            val sizeCheck = SegmentSizeSupport.A01.A03(segmentIndex ?: 0)
            // Cancels when A0R is false or A0O is true, without keeping any RTC upload.
            if (!sizeCheck.A0R || sizeCheck.A0O) {
                model.cancelSegment(segmentIndex!!, segmentId, false)
            }
        }

        @JvmStatic
        fun removeSegmentFromTimeline(model: SubjectEffectViewModel, segmentId: String) {
            val timeline = model.clipsCreationRepository.timeline()
            val iterator = timeline.ids.iterator()
            var index = 0
            var found = false
            // index ends as the segment's position in the timeline ids; for example, ids [a, b, c]
            // with segmentId c give 2.
            while (iterator.hasNext()) {
                if (iterator.next() == segmentId) {
                    found = true
                    break
                }
                index++
            }
            // When the id is absent, index becomes -1. With the flag on the method returns; with
            // it off, -1 is passed to A06.
            if (!found) {
                index = -1
                if (RuntimeHelpers.isFlagEnabled(SessionConfigSources.A03(model.session), 36328267912863378L)) {
                    return
                }
            }
            val position = timeline.A06(index)
            model.timelineEditor.A05(position)
            model.timelineEditor.FRD()
        }

        @JvmStatic
        fun dispatchSegmentStatus(model: SubjectEffectViewModel, mediaSourceId: String, category: String) {
            // Launches SegmentQueueTask on the model's view model scope with its own task code.
            CoroutineLaunches.A1a(SegmentQueueTask(model, mediaSourceId, category, null, 4), ViewModelScopes.A00(model))
        }

        @JvmStatic
        fun updateSegmentData(
            model: SubjectEffectViewModel,
            mediaSourceId: String,
            action: String,
            function: (SubjectEffectData) -> SubjectEffectData?
        ) {
            // Every failure inside, including the copy build and the repository write, is logged
            // with the action name and not rethrown.
            try {
                val repository = model.clipsCreationRepository
                var segment: DraftSegment? = repository.DUK(mediaSourceId)
                if (segment == null) {
                    // The fallback lookup goes through SegmentLookup.A01 when DUK finds nothing.
                    val found = SegmentLookup.A01(repository, mediaSourceId)
                    segment = found?.second as DraftSegment?
                    if (segment == null) {
                        Log.w("SubjectEffectViewModel", "Could not find video segment for segmentId: $mediaSourceId to $action")
                        return
                    }
                }

                val isAdded = segment.A1i
                // Added segments are indexed with A0b and written back with A1H; all others use
                // A0a and A1I.
                val index: Int =
                    if (isAdded) repository.A0b(segment)
                    else repository.A0a(segment)
                // Missing subject data is replaced by an empty default with category "person", so
                // function always receives a value.
                val data: SubjectEffectData =
                    segment.A0Z ?: SubjectEffectData(
                        null,
                        emptyList(),
                        null,
                        null,
                        null,
                        "person",
                        SubjectEffectRenderMode.A00,
                        emptyMap()
                    )
                val newData = function.invoke(data)

                // A null result from function leaves the segment unchanged.
                if (newData != null) {
                    val build: DraftSegment =
                        SegmentCopyBuilder
                            .A00(segment)
                            .apply { this.A0E = newData }
                            .A07()
                    if (isAdded) {
                        repository.A1H(build, index)
                    } else {
                        repository.A1I(build, index, false)
                    }
                }
            } catch (e: Exception) {
                Log.e("SubjectEffectViewModel", "Failed to $action for segmentId $mediaSourceId: ${e.message}", e)
            }
        }

        @JvmStatic
        fun matchesSegmentSource(state: SegmentSubjectState, model: SubjectEffectViewModel, segmentId: String): Boolean {
            // True only when the stream URI recorded in the subject state equals the segment's
            // A1S. A missing URI or a missing segment gives false.
            val uri = state.A03 ?: return false
            val segment: DraftSegment? = model.clipsCreationRepository.A0f.A0J(segmentId)
            return uri == segment?.A1S
        }
    }
}
