package com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data;

import java.io.File;

import kotlin.jvm.functions.Function2;

import shared.ContextSwitcher;
import shared.DispatcherRef;
import shared.MediaTranscoder;
import shared.MutableState;
import shared.ProgressCallback;
import shared.StreamingUploader;
import shared.SuspendContinuation;
import shared.TimeMapper;
import shared.TimeRangeFactory;
import shared.TranscodedVideo;
import shared.TrimmedVideo;
import shared.VideoInfo;
import shared.VideoMetadata;

/** Top-level functions of the mask-source upload. */
public final class MaskSourceUploadRepositoryKt {
    private MaskSourceUploadRepositoryKt() {
    }

    /**
     * Suspends while the source range [startMs, endMs] is transcoded on the dispatcher, at no more than
     * frameRateCap frames a second, into the uploader's cache directory; returns the transcoded video or
     * null when the transcoder gives nothing. When no transcode is needed or forced the source file is used
     * as it is, over the range.
     */
    public static Object transcodeSource(MediaTranscoder transcoder, TrimmedVideo media, StreamingUploader uploader, Integer frameRateCap,
            SuspendContinuation frame, DispatcherRef dispatcher, ProgressCallback progress, MutableState stateFlow, long startMs, long endMs,
            boolean needsTranscode, boolean preserveQuality, boolean force, boolean limitSegments) {
        VideoInfo source = media.getInfo();
        if (!needsTranscode && !force) {
            return new TranscodedVideo(source, TimeRangeFactory.fromMs(startMs, endMs), new TimeMapper(0L, source.durationMs));
        }
        Function2<Object, Object, Object> task = (scope, continuation) -> {
            File output = new File(uploader.context.getCacheDir(),
                    "mask_source_" + new File(source.filePath).getName() + "_" + startMs + "_" + endMs + ".mp4");
            VideoMetadata out = transcoder.transcode(new File(source.filePath), output, startMs, endMs, frameRateCap, progress);
            if (out == null) {
                return null;
            }
            VideoInfo info = new VideoInfo(source.sourcePath, output.getPath(), out.width, out.height, (int) out.durationMs,
                    (int) out.durationMs, out.rotation);
            return new TranscodedVideo(info, TimeRangeFactory.fromMs(0L, out.durationMs), new TimeMapper(startMs, out.durationMs));
        };
        return ContextSwitcher.withContext(frame, dispatcher, task);
    }
}
