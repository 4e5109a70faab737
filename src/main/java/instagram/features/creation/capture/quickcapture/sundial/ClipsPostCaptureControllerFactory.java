package instagram.features.creation.capture.quickcapture.sundial;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgFrameLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.TargetViewSizeProvider;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.igds.components.mediabutton.IgdsMediaButton;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import X.AppContext;
import X.CameraConfiguration;
import X.CaptureSource;
import X.CaptureState;
import X.ClipStickerStore;
import X.ClipsCaptureSession;
import X.ClipsEditorTooltipController;
import X.ClipsMode;
import X.ClipsTemplateState;
import X.CoverController;
import X.CoverRenderer;
import X.DraftManager;
import X.EffectState;
import X.FeedPostNuxController;
import X.FlowTracker;
import X.FragmentHost;
import X.LazyProvider;
import X.LazyValue;
import X.LoadingDialog;
import X.MutableValue;
import X.NuxStores;
import X.PostCaptureEntryPoint;
import X.PostCaptureStateHolder;
import X.PostCaptureStateMachineImpl;
import X.PreloadedSettings;
import X.RemixExportState;
import X.ShareSheetOpenEvent;
import X.SuggestedAudioState;
import X.TemplateDrawable;
import X.VideoPlayer;

/**
 * What the reels editor screen does to start its post-capture controller: builds the screen's
 * views in the activity, the controller's collaborators, and wires them. The launch intent may
 * carry "source" and "entry_point" (enum names), "draft_id" (a saved draft being edited),
 * "reels_upsell_enabled" and "upsell_eligible".
 */
public final class ClipsPostCaptureControllerFactory {
    private ClipsPostCaptureControllerFactory() {
    }

    public static ClipsPostCaptureController create(FragmentActivity activity, UserSession session) {
        AppContext.set(activity);
        Intent intent = activity.getIntent();
        ClipsPostCaptureController c = new ClipsPostCaptureController();
        c.activity = activity;
        c.context = activity;
        c.userSession = session;
        c.handler = new Handler(Looper.getMainLooper());
        c.fragmentHost = new FragmentHost(activity);

        // Views.
        IgFrameLayout container = new IgFrameLayout(activity);
        c.containerLayout = container;
        c.drawableContainer = new InteractiveDrawableContainer(activity);
        container.addView(c.drawableContainer, new FrameLayout.LayoutParams(-1, -1));
        c.topControlsView = new FrameLayout(activity);
        container.addView(c.topControlsView);
        c.remixButton = new IgdsMediaButton(activity);
        c.audioButton = new IgdsMediaButton(activity);
        ((FrameLayout) c.topControlsView).addView(c.remixButton);
        ((FrameLayout) c.topControlsView).addView(c.audioButton);
        c.editTooltipView = new IgTextView(activity);
        container.addView(c.editTooltipView);
        c.tooltipImageView = new IgImageView(activity);
        c.tooltipImageView.setVisibility(View.INVISIBLE);
        container.addView(c.tooltipImageView);
        c.tooltipTextView = new IgTextView(activity);
        c.tooltipTextView.setVisibility(View.INVISIBLE);
        container.addView(c.tooltipTextView);
        // The editor sits in the activity's content frame, as a hosted screen does.
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        c.targetViewSizeProvider = new TargetViewSizeProvider(container);

        // Capture, configuration and models.
        String source = intent.getStringExtra("source");
        c.captureSource = source != null ? CaptureSource.valueOf(source) : CaptureSource.CLIPS;
        String entryPoint = intent.getStringExtra("entry_point");
        c.entryPoint = entryPoint != null ? PostCaptureEntryPoint.valueOf(entryPoint)
                : PostCaptureEntryPoint.CLIPS_CAMERA;
        c.entryPointProvider = new LazyProvider(() -> c.entryPoint);
        c.cameraConfiguration = new CameraConfiguration();
        c.cameraConfiguration.settings.mode = ClipsMode.INSTANCE;
        c.stateHolder = new PostCaptureStateHolder();
        c.stateHolder.captureState = new CaptureState();
        c.stateHolder.cameraConfiguration = c.cameraConfiguration;
        c.captureSession = new ClipsCaptureSession();
        c.captureSession.draft = c.stateHolder.captureState.draft;
        c.captureSession.templateFormats = new ArrayList();
        c.repository = new ClipsCreationRepository();
        c.repository.captureSource = c.captureSource;
        c.draftViewModel = new ViewModelProvider(activity).get(ClipsCreationDraftViewModel.class);
        String draftId = intent.getStringExtra("draft_id");
        if (draftId != null) {
            c.draftViewModel.editingDraft = true;
            c.draftViewModel.draftIdFlow.setValue(draftId);
        }
        c.templateState = new ClipsTemplateState();
        c.remixExportState = new RemixExportState();
        c.effectState = new EffectState();
        c.suggestedAudioState = new SuggestedAudioState();
        c.preloadedSettings = new PreloadedSettings();
        c.flowTracker = new FlowTracker(session, SystemClock.uptimeMillis());
        c.videoPlayer = new VideoPlayer();
        c.drawerClosedFlow = new MutableValue();
        c.toastOffsetFlow = new MutableValue();
        c.pendingTimedDrawables = new ArrayList();
        c.feedPostNuxController = new FeedPostNuxController(NuxStores.forSession(session));
        c.editorTooltipController = new ClipsEditorTooltipController(NuxStores.forSession(session));

        // Lazily made parts and providers.
        boolean upsellEnabled = intent.getBooleanExtra("reels_upsell_enabled", false);
        boolean upsellEligible = intent.getBooleanExtra("upsell_eligible", false);
        c.reelsUpsellEnabled = new LazyValue(() -> upsellEnabled);
        c.upsellEligible = new LazyValue(() -> upsellEligible);
        c.loadingDialog = new LazyValue(() -> new LoadingDialog(activity));
        c.previewOverlayView = new LazyValue(() -> new IgTextView(activity));
        c.clipStickerStore = new LazyValue(ClipStickerStore::new);
        c.draftManager = new LazyValue(DraftManager::new);
        c.templateDrawable = new LazyValue(TemplateDrawable::new);
        c.draftStateProvider = new LazyProvider(() -> c.stateHolder.captureState.draft);
        CoverController coverController = new CoverController(new CoverRenderer(activity, c.targetViewSizeProvider),
                null);
        c.coverControllerProvider = new LazyProvider(() -> coverController);

        // Runnables.
        c.hideStickyToastRunnable = () -> {
            if (c.stickyToastController != null) {
                c.stickyToastController.hide();
            }
        };
        c.showTooltipRunnable = () -> {
            c.tooltipImageView.setVisibility(View.VISIBLE);
            c.tooltipTextView.setVisibility(View.VISIBLE);
        };
        c.hideTooltipRunnable = c::hideTooltip;

        PostCaptureStateMachineImpl machine = new PostCaptureStateMachineImpl();
        machine.addListener(c);
        // Once the share sheet has opened, going back to it resumes it.
        machine.eventBus.subscribe(event -> {
            if (event instanceof ShareSheetOpenEvent) {
                c.shareSheetOpened = true;
            }
            return Unit.INSTANCE;
        });
        machine.setActive(true);
        c.stateMachine = machine;
        return c;
    }

    /**
     * The clip has been rendered: the player gets it, and the timed drawables that waited for it
     * get their time range and placement.
     */
    public static void onClipRendered(ClipsPostCaptureController c, ClipInfo info) {
        c.clipInfo = info;
        c.stateHolder.captureState.activeVideo = info;
        c.videoPlayer.setClip(info);
        List waiting = new ArrayList(c.pendingTimedDrawables);
        c.pendingTimedDrawables.clear();
        c.addDrawables(waiting);
    }
}
