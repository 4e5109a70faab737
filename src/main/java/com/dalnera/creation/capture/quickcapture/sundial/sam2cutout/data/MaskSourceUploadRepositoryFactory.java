package com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import shared.BuilderHelpers;
import shared.MediaProbe;
import shared.MediaTranscoder;
import shared.MutableState;
import shared.StreamingUploader;
import shared.UploadCache;
import shared.UploadState;

/** Creates a mask-source upload repository for a range of a video file, with its collaborators. */
public final class MaskSourceUploadRepositoryFactory {
    private MaskSourceUploadRepositoryFactory() {
    }

    public static MaskSourceUploadRepository create(Context context, UserSession session, MediaProbe probe, MediaTranscoder transcoder,
            UploadCache cache, File source, long startOffsetMs, long endOffsetMs, int maxSegments, String sourceTag, int targetShortSide) {
        MaskSourceUploadRepository repository = new MaskSourceUploadRepository();
        repository.context = context;
        repository.userSession = session;
        repository.mediaProbe = probe;
        repository.transcoder = transcoder;
        repository.uploadCache = cache;
        repository.uploader = new StreamingUploader(context, session, sourceTag, targetShortSide, false);
        repository.started = new AtomicBoolean();
        repository.uploadStateFlow = new MutableState(new UploadState());
        repository.uploadState = repository.uploadStateFlow.asReadable();
        repository.readyState = repository.uploadState;
        repository.progressFlow = new MutableState(BuilderHelpers.initialProgress());
        repository.resultFlow = new MutableState(null);
        repository.sourceTag = sourceTag;
        repository.maxSegments = maxSegments;
        repository.startOffsetMs = startOffsetMs;
        repository.endOffsetMs = endOffsetMs;
        repository.sourceMedia = MaskSourceUploadRepository.buildTrimmedVideo(repository, source, null);
        return repository;
    }
}
