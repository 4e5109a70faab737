/*
 * Transcodes a chosen time range of a source video and streams the result to an upload service,
 * publishing status, progress and results through shared mutable state holders. uploadSourceMedia
 * does the main work: it resets the state, runs a background task for a segment count, derives a
 * segment cap and a restart flag, and builds a request key. It then either takes a cached result,
 * rejects a range that is too long, or transcodes through transcodeSource and starts a streaming
 * upload job. The suspend methods resolveDurationMs, awaitUploadResult and awaitReadyState wait on
 * the upload state before they read or map values from it. Writers change uploadStateFlow only
 * through compare-and-set retry loops, and the started flag makes later calls to uploadSourceMedia
 * return early unless the last attempt failed.
 */
package com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data;

import shared.ParamKeys;
import shared.IntConstants;
import shared.RuntimeHelpers;
import shared.BoxingHelpers;
import shared.BuilderHelpers;
import shared.LongConfigReader;
import shared.SessionLongConfig;
import shared.MapHelpers;
import shared.BoolHelpers;
import shared.ResumeHelpers;
import shared.RangeHelpers;
import shared.FileHelpers;
import shared.TimeRangeFactory;
import shared.PathHelpers;
import shared.MediaHelpers;
import shared.DispatcherProvider;
import shared.DispatcherRef;
import shared.MathHelpers;
import shared.StringHelpers;
import shared.PendingMediaDraft;
import shared.SuspendContinuation;
import shared.ContextSwitcher;
import shared.TimeRange;
import shared.CoroutineMarkers;
import shared.ConfigSources;
import shared.ListHelpers;
import shared.TranscodeSpecs;
import shared.Tracer;
import shared.ResultChecks;
import shared.NullChecks;
import shared.HeaderKeys;
import shared.RandomSource;
import shared.TranscodeSource;
import shared.FlowHelpers;
import shared.MutableState;
import shared.ReadableState;
import shared.TrimmedVideo;
import shared.VideoInfoBuilder;
import shared.VideoInfo;
import shared.Delays;
import shared.FlowCombiner;
import shared.DefaultCodecFactory;
import shared.CodecFactory;
import shared.ErrorDescriber;
import shared.CachedUpload;
import shared.UploadRequestKey;
import shared.UploadError;
import shared.CombinedFlow;
import shared.UploadState;
import shared.CodecOptions;
import shared.EncoderConfig;
import shared.FrameQueueConfig;
import shared.UploadTarget;
import shared.DefaultMetricsSink;
import shared.UploadContinuation;
import shared.UploadStateWaiter;
import shared.ClipInfoFactory;
import shared.TranscodedVideo;
import shared.TimeDomain;
import shared.TranscodeMode;
import shared.UploadStatus;
import shared.MediumFactory;
import shared.UploadModes;
import shared.UploadConfigBuilders;
import shared.VideoSource;
import shared.PendingMediaFactory;
import shared.UploadCache;
import shared.StreamingUploader;
import shared.Timeouts;
import shared.CompositionFactory;
import shared.EncoderConfigs;
import shared.CompositionProvider;
import shared.UploadConfig;
import shared.UploadJobSpec;
import shared.TimeMapper;
import shared.UploadCompletionHandler;
import shared.MuxerFactories;
import shared.MediaTranscoder;
import shared.UploadJobFactory;
import shared.VideoMetadata;
import shared.TranscodeSpec;
import shared.OutputSpec;
import shared.UploadRequestContext;
import shared.LegacyMuxerFactories;
import shared.UploadConfigBuilder;
import shared.ProgressReporter;
import shared.NetworkConfigurator;
import shared.CacheDirProvider;
import shared.PooledCodecFactory;
import shared.ConfiguredCodecFactory;
import shared.LegacyCodecFactory;
import shared.FrameProcessorConfig;
import shared.ConfiguredDecoderFactory;
import shared.SimpleDecoderFactory;
import shared.MuxerProvider;
import shared.MuxerConfig;
import shared.LegacyFrameProcessorConfig;
import shared.ConfiguredLegacyDecoderFactory;
import shared.LegacyDecoderFactories;
import shared.LegacyMuxerProvider;
import shared.LegacyMuxerConfig;
import shared.UploadHandler;
import shared.DefaultPipelineFactory;
import shared.LegacyPipelineFactory;
import shared.TranscodeListener;
import shared.UploadProgressListener;
import shared.StatePredicate;
import shared.DurationContinuation;
import shared.AwaitContinuation;
import shared.RepositoryTask;
import shared.PairCombiner;
import shared.ProgressCallback;
import shared.DecoderFactory;
import shared.PipelineFactory;
import shared.LegacyDecoderFactory;
import shared.MediaProbe;
import shared.SegmentationSession;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.model.AudioClipInfo;
import com.dalnera.pendingmedia.model.AudioMusicParams;
import com.dalnera.pendingmedia.model.ClipInfo;

import java.io.File;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MaskSourceUploadRepository {
    /**
     * Segment threshold compared against the background task's count and stored in the request
     * key; when limitSegments is set, the threshold is clamped to at most 16.
     */
    public int maxSegments;
    /**
     * End of the selected range in milliseconds. It becomes requestKey.endMs and, with
     * startOffsetMs, decides retranscoding and the duration limit check.
     */
    public long endOffsetMs;
    /**
     * Start of the selected range in milliseconds. Any nonzero value makes uploadSourceMedia ask
     * for a retranscode unless isPaused is set.
     */
    public long startOffsetMs;
    public Context context;
    public MediaProbe mediaProbe;
    public UserSession userSession;
    public MediaTranscoder transcoder;
    public TrimmedVideo sourceMedia;
    public UploadCache uploadCache;
    public StreamingUploader uploader;
    /**
     * Set on every upload attempt to the clamped segment threshold when the task's count exceeds
     * it, otherwise to null; passed to transcodeSource as its cap and counted toward needsRestart.
     */
    public Integer maxDimension;
    public Integer sourceType;
    public String sourceTag;
    /**
     * Set by the first uploadSourceMedia call and never cleared here; later calls proceed only
     * when the current status is FAILED or FAILED_TRANSCODE.
     */
    public AtomicBoolean started;
    public SegmentationSession segmentationSession;
    public MutableState progressFlow;
    public MutableState uploadStateFlow;
    public MutableState resultFlow;
    /**
     * Not read by the methods shown here.
     */
    public ReadableState readyState;
    public ReadableState uploadState;
    public boolean bypassCache;
    /**
     * Sticky within uploadSourceMedia: once true it stays true, because the recomputation ORs in
     * its previous value.
     */
    public boolean needsRestart;
    public boolean forceTranscode;
    public boolean limitSegments;
    public boolean preserveQuality;
    /**
     * When true, suppresses the retranscode request that a trimmed range would otherwise cause.
     */
    public boolean isPaused;
    /**
     * Chooses between a session config value and a fixed 31000 ms as the longest range that may be
     * uploaded.
     */
    public boolean useRemoteDurationLimit;

    // Builds a source that spans the whole duration of the given file.
    public static final TrimmedVideo buildTrimmedVideo(MaskSourceUploadRepository repository, File file, Integer rotationOverride) {
        // Width, height, rotation and duration all come from this single probe of the file.
        VideoMetadata metadata = MediaProbe.read(repository.mediaProbe, file);
        long durationMs = metadata.durationMs;
        VideoInfoBuilder builder = new VideoInfoBuilder();
        builder.path = FileHelpers.pathOf(file);
        builder.width = metadata.width;
        builder.height = metadata.height;
        // Full and trimmed duration are both set to the file's length, so the trim covers
        // everything; the int cast truncates durations past Integer.MAX_VALUE milliseconds.
        builder.durationMs = builder.trimmedDurationMs = (int) durationMs;
        // A non-null override replaces the probed rotation, for example 90 wins over a probed 0.
        builder.rotation = rotationOverride != null ? rotationOverride.intValue() : metadata.rotation;
        VideoInfo info = builder.build();
        // The range runs from 0 to the probed duration in milliseconds, matching the trimmed
        // duration set above.
        TimeRange range = TimeRangeFactory.fromMs(0L, durationMs);
        return new TrimmedVideo(range, info);
    }

    /**
     * Suspend method in continuation-passing form: it returns either the boxed result or
     * COROUTINE_SUSPENDED, and on resume the same frame re-enters with label 1 and restores its
     * saved arguments.
     */
    public final Object resolveDurationMs(TimeDomain timeDomain, SuspendContinuation continuation, long durationMs) {
        DurationContinuation frame;
        int label;
        // Reuses the caller's frame only when it is this method's kind (1) and carries the high
        // resume bit; the bit is cleared so the label reads as the plain state number.
        if (continuation instanceof DurationContinuation && (frame = (DurationContinuation) continuation).kind == 1 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new DurationContinuation(this, continuation, 1);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int state = frame.label;
        // State 0 is the first entry, and state 1 is the return after awaitFirst; the arguments
        // are reloaded from the frame because locals do not survive suspension.
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeStateError();
            }
            durationMs = frame.durationMs;
            timeDomain = (TimeDomain) frame.timeDomain;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // A zero duration returns 0 at once, without waiting on uploadState or mapping.
            if (durationMs == 0L) {
                return BoxingHelpers.boxLong(0L);
            }
            // Arguments are saved into the frame before awaitFirst because the method may suspend
            // there.
            frame.timeDomain = timeDomain;
            frame.durationMs = durationMs;
            frame.label = 1;
            ReadableState readable = uploadState;
            // Waits for the first uploadState value that satisfies the predicate; if that wait
            // completes at once, the code falls through without suspending.
            if (FlowHelpers.awaitFirst(frame, new StatePredicate(readable, 11)) == suspended) {
                return suspended;
            }
        }
        NullChecks.checkNotNull(timeDomain, 1);
        // After the wait, the current value is read again. The duration is mapped only when both a
        // video and its time mapper exist and the mapper returns non-null; otherwise it passes
        // through unchanged, so 5000 with no video returns 5000.
        TranscodedVideo video = ((UploadState) uploadState.getValue()).video;
        if (video != null) {
            TimeMapper mapper = video.timeMapper;
            if (mapper != null) {
                Number mapped = mapper.map(timeDomain, durationMs);
                if (mapped != null) {
                    durationMs = mapped.longValue();
                }
            }
        }
        return BoxingHelpers.boxLong(durationMs);
    }

    // Transcodes the selected range and starts a streaming upload, reusing a cached result when possible.
    public final Object uploadSourceMedia(SuspendContinuation continuation) {
        // Detects whether the continuation is this method's own frame kind (5), so that a resume
        // reuses it instead of wrapping a new one.
        int matches;
        if (continuation instanceof UploadContinuation) {
            int kind = ((UploadContinuation) continuation).kind;
            matches = 1;
            if (kind != 5) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        UploadContinuation frame;
        resolveFrame: {
            if (matches != 0) {
                frame = (UploadContinuation) continuation;
                int label = frame.label;
                // The high bit marks a resume; clearing it leaves the label as the state number 1
                // or 2.
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new UploadContinuation(this, continuation, 5);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int state = frame.label;
        int none = 0;
        finish: {
            UploadRequestKey requestKey;
            String uploadId;
            transcode: {
                int shouldRetranscode;
                // State 2 resumes after transcodeSource with the saved key and upload id; state 1
                // resumes after the background task with the saved retranscode decision.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw RuntimeHelpers.resumeStateError();
                        }
                        requestKey = (UploadRequestKey) frame.requestKey;
                        uploadId = ResumeHelpers.restoreString(frame.uploadId, result);
                        break transcode;
                    }
                    shouldRetranscode = frame.shouldRetranscode;
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    // Only the first call sets the flag. A repeat call while an attempt is pending
                    // or has succeeded returns Unit at once, but a FAILED or FAILED_TRANSCODE
                    // status lets it run again as a retry.
                    if (started.getAndSet(true)) {
                        UploadStatus status = ((UploadState) uploadStateFlow.getValue()).status;
                        if (status != UploadStatus.FAILED && status != UploadStatus.FAILED_TRANSCODE) {
                            break finish;
                        }
                    }
                    MutableState stateFlow = uploadStateFlow;
                    Object expected;
                    UploadState cleared;
                    // Copies the current state without a status, then tries to publish a
                    // NOT_STARTED copy. If another writer changed the value in between,
                    // compareAndSet fails and the loop rebuilds both copies from the newer value.
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        UploadState current = (UploadState) value;
                        NullChecks.checkNotNull(current, 0);
                        cleared = UploadState.copyWithStatus(null, current, 1855);
                    } while (!stateFlow.compareAndSet(expected, UploadState.copyWithStatus(UploadStatus.NOT_STARTED, cleared, 2044)));
                    // Progress and the result holder are reset before any new work, so readers do
                    // not see values from an earlier attempt.
                    progressFlow.setValue(BuilderHelpers.initialProgress());
                    resultFlow.setValue(null);
                    // A trimmed range asks for a retranscode: a start of 1500 ms, or an end whose
                    // difference from the source duration exceeds 200 ms, sets the flag unless
                    // isPaused is true.
                    if (startOffsetMs != 0L || MathHelpers.durationDiff(endOffsetMs, sourceMedia.getDurationMs()) > 200L) {
                        boolean paused = isPaused;
                        shouldRetranscode = 1;
                        if (paused) {
                            shouldRetranscode = 0;
                        }
                    } else {
                        shouldRetranscode = 0;
                    }
                    // Runs a RepositoryTask on the obtained dispatcher; the Number it returns is
                    // read below as the segment count.
                    DispatcherRef dispatcher = DispatcherProvider.INSTANCE.get(1849181191);
                    RepositoryTask task = RepositoryTask.create(this, null, 57);
                    // The decision is stored in the frame before the switch, because state 1 reads
                    // it back from there after a resume.
                    frame.shouldRetranscode = shouldRetranscode;
                    frame.label = 1;
                    result = ContextSwitcher.withContext(frame, dispatcher, task);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Number segmentCount = (Number) result;
                int segments = maxSegments;
                boolean limit = limitSegments;
                int cappedSegments = segments;
                if (limit) {
                    cappedSegments = Math.min(segments, 16);
                }
                Integer cap = cappedSegments;
                // The cap survives only when the count is above the clamped threshold; with no
                // count, it survives only when limitSegments is true. Example: maxSegments 20 and
                // limit on give 16, so a count of 18 keeps 16 and a count of 12 clears it to null.
                if (segmentCount != null ? !(segmentCount.floatValue() > cappedSegments) : !limit) {
                    cap = null;
                }
                maxDimension = cap;
                if (cap != null) {
                    // When a cap applies, the state is republished with its flag argument set to
                    // true, retrying until compareAndSet succeeds.
                    MutableState stateFlow = uploadStateFlow;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            UploadState.copy(null, null, (UploadState) value, null, null, null, null, null, null, 2031, true, false,
                            false))) {}
                }
                boolean restart = needsRestart;
                boolean retranscode = BoolHelpers.isNonZero(shouldRetranscode);
                int capped = maxDimension != null ? 1 : none;
                boolean newRestart;
                // needsRestart becomes true if it was already true, a retranscode is wanted, a cap
                // applies, or limitSegments is set; only when all four are false does it become
                // false.
                if (!restart && !retranscode && capped == 0) {
                    newRestart = false;
                    if (limit) {
                        newRestart = true;
                    }
                } else {
                    newRestart = true;
                }
                needsRestart = newRestart;
                long currentTimeMillis = System.currentTimeMillis();
                // The upload id is built from the current time in milliseconds and a random
                // suffix, which gives repeated attempts distinct ids.
                int suffix = RandomSource.DEFAULT.nextInt(10000, 99999);
                uploadId = StringHelpers.appendAndBuild(BuilderHelpers.builderOf(currentTimeMillis), suffix);
                String sourcePath = sourceMedia.getInfo().sourcePath;
                long startMs = startOffsetMs;
                long endMs = endOffsetMs;
                boolean quality = preserveQuality;
                NullChecks.checkNotNull(sourcePath, 0);
                // The key combines source path, offsets, segment settings and the quality flag, so
                // a change in any of them misses entries cached for other settings.
                requestKey = new UploadRequestKey();
                requestKey.sourcePath = sourcePath;
                requestKey.startMs = startMs;
                requestKey.endMs = endMs;
                requestKey.limitSegments = limit;
                requestKey.preserveQuality = quality;
                requestKey.maxSegments = segments;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The cache is skipped when bypassCache is set, or when sourceType matches
                // IntConstants.SECOND and a segmentation session exists.
                if ((sourceType != IntConstants.SECOND || !BoolHelpers.isNotNull(segmentationSession)) && !bypassCache) {
                    CachedUpload cached = (CachedUpload) uploadCache.entries.lookup(requestKey);
                    if (cached != null) {
                        TranscodedVideo cachedVideo = cached.video;
                        // A cache hit counts only while the cached video's source path is still
                        // valid. It then publishes SUCCESS with the cached video and upload id and
                        // returns, with no transcode or upload.
                        if (PathHelpers.isValidPath(cachedVideo.getInfo().sourcePath)) {
                            MutableState stateFlow = uploadStateFlow;
                            Object expected;
                            UploadState current;
                            String cachedUploadId;
                            do {
                                Object value;
                                expected = value = stateFlow.getValue();
                                current = (UploadState) value;
                                cachedUploadId = cached.uploadId;
                            } while (!stateFlow.compareAndSet(expected,
                                    UploadState.copy(UploadStatus.SUCCESS, null, current, null, cachedVideo, cachedVideo, null, null, cachedUploadId, 2032, false,
                                    false, false)));
                            break finish;
                        }
                    }
                }
                // Example: a range from 5000 to 45000 ms is 40000 ms long, which exceeds the
                // default 31000 ms, so the state becomes FAILED_LONG_VIDEO with both numbers
                // attached and nothing is transcoded.
                long trimmedMs = endMs - startMs;
                long maxDurationMs = useRemoteDurationLimit ? SessionLongConfig.getLong(ConfigSources.forSession(userSession), 36604898163169455L) : 31000;
                if (trimmedMs > maxDurationMs) {
                    MutableState stateFlow = uploadStateFlow;
                    Object expected;
                    UploadState current;
                    do {
                        Object value;
                        expected = value = stateFlow.getValue();
                        current = (UploadState) value;
                    } while (!stateFlow.compareAndSet(expected,
                            UploadState.copy(UploadStatus.FAILED_LONG_VIDEO, null, current, null, null, null, BoxingHelpers.boxLong(trimmedMs),
                            BoxingHelpers.boxLong(maxDurationMs), null, 1277, false, false, false)));
                    break finish;
                }
                // Id, key and decision go into the frame, and the label is set to 2, before
                // transcodeSource, because state 2 restores them after a suspension.
                frame.uploadId = uploadId;
                frame.requestKey = requestKey;
                frame.shouldRetranscode = shouldRetranscode;
                frame.label = 2;
                StreamingUploader streamingUploader = uploader;
                MediaTranscoder mediaTranscoder = transcoder;
                TrimmedVideo media = sourceMedia;
                boolean restartNeeded = needsRestart;
                Integer segmentCap = maxDimension;
                long start = startOffsetMs;
                long end = endOffsetMs;
                MutableState stateFlow = uploadStateFlow;
                ProgressCallback callback = new ProgressCallback(this, 10);
                boolean qualityFlag = preserveQuality;
                boolean force = forceTranscode;
                boolean limitFlag = limitSegments;
                // transcodeSource gets the current settings, the progress callback and the state
                // holder, and yields a TranscodedVideo or null.
                result = MaskSourceUploadRepositoryKt.transcodeSource(mediaTranscoder, media, streamingUploader, segmentCap, frame, DispatcherProvider.INSTANCE.get(1849181191), callback, stateFlow,
                        start, end, restartNeeded, qualityFlag, force, limitFlag);
                if (result == suspended) {
                    return suspended;
                }
            }
            TranscodedVideo video = (TranscodedVideo) result;
            MutableState stateFlow = uploadStateFlow;
            // A null video means transcoding produced nothing, so only FAILED_TRANSCODE is
            // published and no upload starts.
            if (video == null) {
                Object expected;
                UploadState current;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    current = (UploadState) value;
                } while (!stateFlow.compareAndSet(expected, UploadState.copyWithStatus(UploadStatus.FAILED_TRANSCODE, current, 2045)));
            } else {
                // The transcoded video is published in state before the upload is assembled, so it
                // stays visible even if the upload setup later fails.
                Object value;
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                        UploadState.copy(null, null, (UploadState) value, null, video, video, null, null, null, 2035, false, false, false))) {}
                Exception error;
                uploadFailed: {
                    Medium medium;
                    StreamingUploader streamingUploader;
                    String tag;
                    long startUs;
                    long endUs;
                    UploadCompletionHandler completionHandler;
                    VideoSource videoSource;
                    MediaComposition composition;
                    UserSession session;
                    UploadJobSpec jobSpec;
                    Context uploaderContext;
                    PipelineFactory pipelineFactory;
                    pipelineReady: {
                        LegacyDecoderFactory legacyDecoderFactory;
                        CodecFactory codecFactory;
                        legacyPipeline: {
                            EncoderConfig encoderConfig;
                            // Each setup step sits in a try block; any exception jumps to
                            // uploadFailed, which records FAILED with the error's type and
                            // message.
                            try {
                                MediumFactory mediumFactory = Medium.FACTORY;
                                VideoInfo info = video.info;
                                medium = mediumFactory.fromPath(info.filePath);
                                medium.height = info.height;
                                medium.width = info.width;
                                // The trim range is converted to microseconds for both the
                                // composition and the progress listener's duration.
                                TimeRange range = video.getTrimRange();
                                streamingUploader = uploader;
                                tag = sourceTag;
                                TimeUnit unit = TimeUnit.MICROSECONDS;
                                startUs = range.getStart(unit);
                                endUs = range.getEnd(unit);
                                // This one handler is shared by the transcode listener and the
                                // progress listener below, and it carries the video, key and id
                                // for completion reporting.
                                completionHandler = new UploadCompletionHandler(this, video, requestKey, uploadId);
                                NullChecks.checkNotNull(uploadId, 1);
                                NullChecks.checkNotNull(tag, 2);
                                streamingUploader.logger.start(uploadId, streamingUploader.source);
                                int width = medium.width;
                                int height = medium.height;
                                videoSource = new VideoSource(medium, width, height, 1);
                                File file = BoxingHelpers.toFile(videoSource.path);
                                int sourceWidth = videoSource.width;
                                int sourceHeight = videoSource.height;
                                UserSession uploaderSession = streamingUploader.userSession;
                                ClipInfo clipInfo = ClipInfoFactory.create(uploaderSession, videoSource, null, sourceWidth, sourceHeight);
                                PendingMediaDraft draft = PendingMediaFactory.create(streamingUploader.context, null, null, uploaderSession, null, clipInfo, videoSource, null, null);
                                draft.width = videoSource.width;
                                draft.height = videoSource.height;
                                AudioMusicParams params = draft.audioMusicParams;
                                String audioPath = videoSource.path;
                                int audioDuration = videoSource.durationMs;
                                params.audioClipInfo = new AudioClipInfo(audioPath, audioDuration);
                                // The draft describes the transcoded file as a video with its own
                                // dimensions, its audio clip info and this attempt's upload id.
                                draft.captureType = 24;
                                draft.mediaType = MediaType.VIDEO;
                                draft.uploadId = uploadId;
                                composition = CompositionFactory.create(RangeHelpers.rangeOf(unit, startUs, endUs), file);
                                session = streamingUploader.userSession;
                                UploadRequestContext requestContext = new UploadRequestContext(session, null, null, null, null, null, null, 510, 0L);
                                UploadConfigBuilder configBuilder = UploadConfigBuilders.create(null);
                                // The upload config asks for chunked transfer in streaming mode
                                // with retries turned off, so a failed request is not retried by
                                // this config.
                                configBuilder.headers.put(HeaderKeys.get(78), "chunked");
                                configBuilder.mode = UploadModes.STREAMING;
                                configBuilder.name = "basel_streaming_upload";
                                configBuilder.allowRetry = false;
                                UploadConfig uploadConfig = new UploadConfig(configBuilder);
                                Integer priority = IntConstants.FIRST;
                                UploadTarget target = UploadTarget.create(session, draft);
                                String draftUploadId = draft.uploadId;
                                UploadHandler handler = new UploadHandler(uploadConfig, target, requestContext, draftUploadId);
                                String path = videoSource.path;
                                jobSpec = new UploadJobSpec(path);
                                jobSpec.uploadConfig = uploadConfig;
                                jobSpec.requestContext = requestContext;
                                uploaderContext = streamingUploader.context;
                                NetworkConfigurator.apply(uploaderContext, jobSpec, false);
                                jobSpec.priority = priority;
                                jobSpec.uploadHandler = handler;
                                boolean simpleCodecs = streamingUploader.useSimpleCodecs;
                                Tracer.mark(262436);
                                NullChecks.checkNotNull(uploaderContext, 0);
                                // A session flag chooses between the newer DefaultPipelineFactory
                                // and the legacy pipeline, and useSimpleCodecs then picks simple
                                // or configured codec factories within either path.
                                if (RuntimeHelpers.isFlagEnabled(ConfigSources.forSessionFlags(session, false), 36331420414995690L)) {
                                    Object decoder;
                                    if (simpleCodecs) {
                                        decoder = new SimpleDecoderFactory(0);
                                    } else {
                                        EncoderConfig config = EncoderConfigs.DEFAULT;
                                        ConfiguredDecoderFactory configured = new ConfiguredDecoderFactory();
                                        decoder = configured;
                                        configured.config = config;
                                        configured.enabled = true;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    DecoderFactory decoderFactory = (DecoderFactory) decoder;
                                    CodecFactory codecs;
                                    if (simpleCodecs) {
                                        CodecOptions options = new CodecOptions();
                                        codecs = new DefaultCodecFactory(uploaderContext, null, options);
                                    } else {
                                        EncoderConfig config = EncoderConfigs.DEFAULT;
                                        ConfiguredCodecFactory configured = new ConfiguredCodecFactory();
                                        codecs = configured;
                                        configured.config = config;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    }
                                    File cacheDir = uploaderContext.getCacheDir();
                                    CacheDirProvider cacheDirProvider = new CacheDirProvider(cacheDir);
                                    FrameProcessorConfig frameConfig = new FrameProcessorConfig(null, null);
                                    MuxerProvider muxerProvider = MuxerFactories.create(uploaderContext, null, session, true, false);
                                    TranscodeSource transcodeOrigin = TranscodeSource.UNKNOWN_TRANSCODE;
                                    MuxerConfig muxerConfig = new MuxerConfig(transcodeOrigin, muxerProvider);
                                    CodecOptions options = new CodecOptions();
                                    pipelineFactory = new DefaultPipelineFactory(uploaderContext, cacheDirProvider, codecs, options, frameConfig, decoderFactory, muxerConfig);
                                    break pipelineReady;
                                }
                                // On the legacy path with simple codecs, a pooled codec factory
                                // with a queue size of 8 is used and the configured decoder setup
                                // is skipped.
                                if (simpleCodecs) {
                                    legacyDecoderFactory = LegacyDecoderFactories.create(true, false);
                                    FrameQueueConfig queueConfig = new FrameQueueConfig(8);
                                    codecFactory = new PooledCodecFactory(uploaderContext, queueConfig, false);
                                    break legacyPipeline;
                                }
                                // Otherwise the legacy decoder factory is configured with the
                                // default encoder config, which is also passed to the
                                // LegacyCodecFactory below.
                                encoderConfig = EncoderConfigs.DEFAULT;
                                ConfiguredLegacyDecoderFactory configuredLegacy = new ConfiguredLegacyDecoderFactory();
                                legacyDecoderFactory = configuredLegacy;
                                configuredLegacy.config = encoderConfig;
                                configuredLegacy.enabled = true;
                            } catch (Exception ex) {
                                error = ex;
                                break uploadFailed;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            try {
                                codecFactory = new LegacyCodecFactory(encoderConfig);
                            } catch (Exception ex) {
                                error = ex;
                                break uploadFailed;
                            }
                        }
                        try {
                            File cacheDir = uploaderContext.getCacheDir();
                            CacheDirProvider cacheDirProvider = new CacheDirProvider(cacheDir);
                            LegacyFrameProcessorConfig frameConfig = new LegacyFrameProcessorConfig(null, null);
                            // The legacy muxer provider takes a second session flag as its switch.
                            LegacyMuxerProvider muxerProvider = LegacyMuxerFactories.create(uploaderContext, RuntimeHelpers.isFlagEnabled(ConfigSources.forSessionFlags(session, false), 36317899858388584L));
                            TranscodeSource transcodeOrigin = TranscodeSource.UNKNOWN_TRANSCODE;
                            LegacyMuxerConfig muxerConfig = new LegacyMuxerConfig(transcodeOrigin, muxerProvider);
                            FrameQueueConfig queueConfig = new FrameQueueConfig(8);
                            pipelineFactory = new LegacyPipelineFactory(uploaderContext, cacheDirProvider, null, null, codecFactory, queueConfig, frameConfig, legacyDecoderFactory, muxerConfig);
                        } catch (Exception ex) {
                            error = ex;
                            break uploadFailed;
                        }
                    }
                    try {
                        jobSpec.pipelineFactory = pipelineFactory;
                        jobSpec.progressReporter = new ProgressReporter(null);
                        String path = videoSource.path;
                        int width = medium.width;
                        int height;
                        int originalHeight = height = medium.height;
                        // MediaMetadataRetriever key 24 is video rotation. The retriever is
                        // released in the finally block even when reading fails, and errors from
                        // release are ignored.
                        MediaMetadataRetriever retriever = MediaHelpers.newMetadataRetriever();
                        String rotation;
                        try {
                            retriever.setDataSource(path);
                            rotation = retriever.extractMetadata(24);
                        } finally {
                            try {
                                retriever.release();
                            } catch (Exception ignored) {}
                        }
                        // Swap the dimensions for portrait rotations.
                        if ("90".equals(rotation) || "270".equals(rotation)) {
                            height = width;
                            width = originalHeight;
                        }
                        OutputSpec outputSpec = new OutputSpec();
                        // The short side is scaled to targetShortSide and odd results are raised
                        // by one to stay even. Example: target 500 with 1002x1000 gives scale 0.5
                        // and a width of 501, raised to 502, and a height of 500.
                        double scale = streamingUploader.targetShortSide * 1.0 / Math.min(width, height);
                        int outputWidth = (int) (width * scale);
                        if (outputWidth % 2 != 0) {
                            outputWidth++;
                        }
                        int outputHeight = (int) (scale * height);
                        if (outputHeight % 2 != 0) {
                            outputHeight++;
                        }
                        // A rotation string that is not a number makes parseInt throw, which the
                        // surrounding catch turns into a FAILED state.
                        if (rotation != null) {
                            outputSpec.rotation = Integer.parseInt(rotation);
                        }
                        outputSpec.width = outputWidth;
                        outputSpec.height = outputHeight;
                        outputSpec.bitrate = 3000000;
                        // One non-segmented transcode spec with a fixed 3,000,000 bitrate is
                        // attached, together with the output spec it was built from.
                        TranscodeSpec spec = TranscodeSpecs.create(outputSpec, TranscodeMode.NON_SEGMENTED_TRANSCODE, true, false);
                        jobSpec.outputSpec = outputSpec;
                        jobSpec.transcodeSpecs = ListHelpers.toImmutableList(Collections.singletonList(spec));
                        jobSpec.metricsSink = new DefaultMetricsSink();
                        // Extra params are cleared first so that only the source tag entry remains
                        // from this attempt.
                        Map params = MapHelpers.mapOf(ParamKeys.get(256), tag);
                        Map extraParams = jobSpec.extraParams;
                        extraParams.clear();
                        if (params != null) {
                            extraParams.putAll(params);
                        }
                        jobSpec.compositionProvider = new CompositionProvider(composition);
                        jobSpec.listener = new TranscodeListener(completionHandler, streamingUploader, uploadId);
                        (streamingUploader.activeJob = UploadJobFactory.create(uploaderContext, jobSpec, new UploadProgressListener(completionHandler, streamingUploader, uploadId, endUs - startUs), session, uploadId)).start();
                        break finish;
                    } catch (Exception ex) {
                        error = ex;
                    }
                }
                MutableState failedFlow = uploadStateFlow;
                Object expected;
                UploadState current;
                UploadStatus failedStatus;
                UploadError uploadError;
                // The error is converted to an UploadError inside the loop, and FAILED is retried
                // until compareAndSet lands on the current value.
                do {
                    Object latest;
                    expected = latest = failedFlow.getValue();
                    current = (UploadState) latest;
                    failedStatus = UploadStatus.FAILED;
                    String errorType = ErrorDescriber.errorType(error);
                    String errorMessage = ErrorDescriber.errorMessage(error);
                    uploadError = new UploadError(0);
                    uploadError.type = errorType;
                    uploadError.message = errorMessage;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } while (!failedFlow.compareAndSet(expected, UploadState.copyWithError(failedStatus, null, current, uploadError, 1917)));
            }
        }
        // Returned on every path that does not suspend, including early exits, cache hits and
        // failures; outcomes are reported through uploadStateFlow, not through this value.
        return Unit.INSTANCE;
    }

    // Waits up to 60 seconds for the upload result.
    public final Object awaitUploadResult(SuspendContinuation continuation) {
        AwaitContinuation frame;
        int label;
        // Frame kind 19 marks this method's own frame; the resume bit is cleared the same way as
        // in the other suspend methods.
        if (continuation instanceof AwaitContinuation && (frame = (AwaitContinuation) continuation).kind == 19 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new AwaitContinuation(this, continuation, 19);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeStateError();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // The waiter runs under a 60000 ms limit; its result is read as an UploadState whose
            // uploadResult is returned.
            UploadStateWaiter waiter = new UploadStateWaiter(this, null, 25);
            frame.label = 1;
            result = Timeouts.withTimeout(frame, waiter, 60000L);
            if (result == suspended) {
                return suspended;
            }
        }
        return ((UploadState) result).uploadResult;
    }

    // Waits for the upload state and, while an upload is running, for the configured remaining time.
    public final Object awaitReadyState(SuspendContinuation continuation) {
        AwaitContinuation frame;
        int label;
        // Frame kind 20 distinguishes this method's frame from awaitUploadResult's frame, which
        // uses the same continuation class.
        if (continuation instanceof AwaitContinuation && (frame = (AwaitContinuation) continuation).kind == 20 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new AwaitContinuation(this, continuation, 20);
        }
        Object result = frame.result;
        CoroutineMarkers suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw RuntimeHelpers.resumeStateError();
                }
                ResultChecks.throwOnFailure(result);
                // State 2 follows the delay, so the method only needs to return the latest upload
                // state.
                return uploadState.getValue();
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            ReadableState readable = uploadState;
            MutableState results = resultFlow;
            // Pairs each upload state with the latest result value and waits for the first pair
            // that the predicate accepts.
            CombinedFlow combined = FlowCombiner.combine(PairCombiner.INSTANCE, readable, results);
            RepositoryTask predicate = new RepositoryTask(58, null);
            frame.label = 1;
            result = FlowHelpers.firstMatching(frame, predicate, combined);
            if (result == suspended) {
                return suspended;
            }
        }
        Pair pair = (Pair) result;
        UploadState current = (UploadState) pair.getFirst();
        Number startedAt = (Number) pair.getSecond();
        // A delay happens only for a STARTED status with a non-null start time. Example: a config
        // value of 5000 ms with 2000 ms elapsed since the start gives a 3000 ms delay before the
        // state is read.
        if (startedAt != null && current.status == UploadStatus.STARTED) {
            long remainingMs = LongConfigReader.getLong(ConfigSources.forSession(userSession), 36599675484704965L) - MathHelpers.elapsedSince(startedAt, SystemClock.elapsedRealtime());
            frame.label = 2;
            if (Delays.delay(frame, remainingMs) == suspended) {
                return suspended;
            }
        }
        // Reached when no delay was needed or the delay finished without suspending; it returns
        // the current value, not the paired one.
        return uploadState.getValue();
    }
}
