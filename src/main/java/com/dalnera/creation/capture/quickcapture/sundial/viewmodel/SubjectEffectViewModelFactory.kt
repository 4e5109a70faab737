package com.dalnera.creation.capture.quickcapture.sundial.viewmodel

import X.MaskTransportProvider
import X.ViewModelScopes
import X.PreviewStateHolder
import X.DraftDirectory
import X.SubjectEffectLogger
import X.SubjectEffectStore
import X.TimelineEditor
import X.RetryDelayPolicy
import X.TrackingStore
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalnera.common.session.UserSession
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.Sam3VideoEffectsRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.data.SubjectEffectVideoRepository
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.factory.basel.RtcSubjectMaskTransport
import com.dalnera.creation.capture.quickcapture.sundial.sam3effects.transport.prewarm.RtcSubjectMaskPrewarms
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/** Creates the subject-effect view model of a draft with its collaborators. */
class SubjectEffectViewModelFactory(
    private val context: Context,
    private val session: UserSession,
    private val clipsCreationRepository: ClipsCreationRepository,
    private val draftDirectory: File,
    private val draftSessionId: String?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = SubjectEffectViewModel()
        val transport = RtcSubjectMaskTransport(context.cacheDir)
        val sam3 = Sam3VideoEffectsRepository(session)
        model.maxDimension = MAX_DIMENSION
        model.transportFactory = MaskTransportProvider(transport)
        model.draftDirectory = DraftDirectory(draftDirectory)
        model.session = session
        model.logger = SubjectEffectLogger(session)
        model.sam3VideoEffectsRepository = sam3
        model.subjectEffectStore = SubjectEffectStore()
        model.subjectEffectVideoRepository = SubjectEffectVideoRepository(context, session, sam3)
        model.rtcPrewarms = RtcSubjectMaskPrewarms(session, transport)
        model.previewState = PreviewStateHolder()
        model.clipsCreationRepository = clipsCreationRepository
        model.timelineEditor = TimelineEditor()
        model.draftSessionId = draftSessionId
        model.previewJobs = ConcurrentHashMap()
        model.thumbnailJobs = ConcurrentHashMap()
        model.uploadJobs = ConcurrentHashMap()
        model.segmentLoadJobs = ConcurrentHashMap()
        model.maskStreams = ConcurrentHashMap()
        model.prewarmStates = ConcurrentHashMap()
        model.subjectStates = ConcurrentHashMap()
        model.processingJobs = ConcurrentHashMap()
        model.startTimes = ConcurrentHashMap()
        model.pendingSegments = ConcurrentHashMap()
        model.primaryLazy = lazyOf(null)
        model.secondaryLazy = lazyOf(null)
        model.tertiaryLazy = lazyOf(null)
        model.deferredReleaseFlag = lazyOf(false)
        model.stabilizationSwapFlow = lazy { SubjectEffectStabilizationSwap(clipsCreationRepository, ViewModelScopes.A00(model)) }
        model.analytics = lazy { SubjectEffectAnalytics(session) }
        model.trackingStore = TrackingStore()
        model.delayPolicy = RetryDelayPolicy()
        return model as T
    }

    companion object {
        /** Segments need both sides under 8K (7680) to be uploaded. */
        const val MAX_DIMENSION = 7680
    }
}
