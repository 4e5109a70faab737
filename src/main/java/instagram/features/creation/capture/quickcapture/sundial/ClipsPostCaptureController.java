/*
 * Drives the post-capture editing screen for clips. It turns drawables into placements on the
 * shared ClipsCreationRepository, removes them again, imports prefilled media, and gates the Next
 * button on the way to the share sheet. Most logic lives in static helpers that take the
 * controller as an argument and read its public fields, so these helpers and the instance methods
 * share one body of state: the repository, the state machine, clipInfo, the handler, and a set of
 * lazily built views and stores. Timed drawables that arrive before clipInfo is set wait in
 * pendingTimedDrawables. Toasts, tooltips and upsells flagged as pending are posted once the state
 * machine reports IDLE. Sticky audio toasts, NUX tooltips and the reels upsell are chosen from
 * session config and preference counters, and the state and drawer callbacks show or hide controls
 * and overlays as stages change.
 */
package instagram.features.creation.capture.quickcapture.sundial;

import X.ThrowableFactory;
import X.IntegerEnums;
import X.ErrorHelper;
import X.NullDefaults;
import X.ResultUtils;
import X.CommonUtils;
import X.PlatformUtils;
import X.MapUtils;
import X.GateUtils;
import X.CameraController;
import X.FontInfo;
import X.StorageManager;
import X.MutableValue;
import X.LoggingUtils;
import X.ClipsTextAlignment;
import X.ScopeProvider;
import X.ListFormatter;
import X.StringResources;
import X.ValueUtils;
import X.FunctionUtils;
import X.ToastUtils;
import X.LazyViews;
import X.ClipsUtils;
import X.TextColorUtils;
import X.LoggerProvider;
import X.PendingUploads;
import X.ClipsRepoHelpers;
import X.SegmentUtils;
import X.LoadingDialog;
import X.RepoStates;
import X.ErrorToasts;
import X.EventUtils;
import X.LogFields;
import X.DrawableUtils;
import X.FlowUtils;
import X.StringUtils;
import X.BackgroundJob;
import X.MainThread;
import X.SessionUtils;
import X.UiUtils;
import X.TransformUtils;
import X.IteratorUtils;
import X.PostCaptureHelpers;
import X.ToastLayout;
import X.SoftErrorReporter;
import X.StringTable;
import X.PlaybackState;
import X.ClipsTemplateState;
import X.ClipsTextDrawable;
import X.PreloadedSettings;
import X.SuggestedAudioState;
import X.ViewCompatLogging;
import X.DrawableTransform;
import X.AudioDraftInfo;
import X.TextBackgroundStyle;
import X.TextAnimationTypes;
import X.TextAnimationType;
import X.MobileConfig;
import X.ConfigHandle;
import X.ListUtils;
import X.ConfigOptions;
import X.Tracing;
import X.AudioController;
import X.TaskScheduler;
import X.Intrinsics;
import X.CollectionUtils;
import X.TemplateController;
import X.StickerPickerController;
import X.CaptionController;
import X.TextController;
import X.FilterController;
import X.AudioMixState;
import X.RemixExportState;
import X.CameraConfiguration;
import X.TextAnimationSpan;
import X.PrefsProvider;
import X.PreferenceFile;
import X.NuxStores;
import X.NuxStore;
import X.GallerySession;
import X.DrawablePlacement;
import X.BaseEventLogger;
import X.EventExtras;
import X.PostCaptureEntryPoint;
import X.ShareDestination;
import X.FlowLogger;
import X.CameraEvent;
import X.PixelConverter;
import X.StickyToastSpec;
import X.CaptureDraft;
import X.DraftAudioInfo;
import X.CreationLoggers;
import X.AudioLogger;
import X.FlowLoggingHelper;
import X.CameraEventLogger;
import X.TimedDrawable;
import X.MediaLoader;
import X.MediaSource;
import X.DrawablePosition;
import X.ClipSegment;
import X.EditorOutroNux;
import X.PostCaptureStage;
import X.ImportCallback;
import X.CoverExportTask;
import X.ViewStubHolder;
import X.MediaLoaders;
import X.CaptureSource;
import X.SegmentList;
import X.StateResult;
import X.ReelsEligibility;
import X.FeedPostTooltipNux;
import X.UpsellPrefs;
import X.AudioTrackBuilder;
import X.BottomSheetLauncher;
import X.DialogBuilder;
import X.Toasts;
import X.ClipStickerStore;
import X.TemplateMode;
import X.TemplateEditingState;
import X.ClipsEditorTooltipController;
import X.TemplatePlaceholderDrawable;
import X.TemplateDrawable;
import X.StyledTextDrawable;
import X.UploadState;
import X.StickyToastType;
import X.CoverPickerController;
import X.DrawableOrigin;
import X.RemixType;
import X.PostCaptureEvent;
import X.TextEffect;
import X.TextBackgroundMode;
import X.FragmentHost;
import X.EditButtonNux;
import X.DrawerEvent;
import X.DurationValidator;
import X.EffectState;
import X.TooltipController;
import X.UpsellParams;
import X.RemixParams;
import X.CoverController;
import X.EffectController;
import X.PositionCalculator;
import X.RepositoryActions;
import X.FlowTracker;
import X.StickyToastSpecs;
import X.ShareSheetOpenEvent;
import X.ShareSheetResumeEvent;
import X.ClipsLoggerProvider;
import X.VideoPlayer;
import X.TemplateSupport;
import X.EditorIntroNux;
import X.CoverExportCallback;
import X.ExportHelper;
import X.CoverBitmapCallback;
import X.StageChangeEvent;
import X.EffectSelection;
import X.ImportedMedia;
import X.CameraSpecs;
import X.ControllerSupplier;
import X.TextAnimationSpans;
import X.ControllerFunction;
import X.VoiceoverController;
import X.DurationLimits;
import X.PreloadedAudioGate;
import X.PostCaptureEventBus;
import X.LoggingMarker;
import X.FadeAnimations;
import X.TextBackgroundStyles;
import X.TextColors;
import X.DraftSaveSheet;
import X.TimelineController;
import X.DrawableRecord;
import X.PostCaptureListener;
import X.ViewSize;
import X.WrappedDrawable;
import X.ClipsCaptureSession;
import X.NuxCounters;
import X.ClipsPostCaptureLogger;
import X.TemplateErrorDialog;
import X.DrawableTypes;
import X.Orientations;
import X.UploadToasts;
import X.TextBackgrounds;
import X.TextSpans;
import X.PostCaptureStateHolder;
import X.ViewAnimator;
import X.CaptureState;
import X.CameraConfigs;
import X.ColorFormat;
import X.ControllerCallback;
import X.NavigationController;
import X.CoverRenderer;
import X.ScheduledTask;
import X.StickyToastControllers;
import X.StickyToastController;
import X.PostCaptureStateMachineImpl;
import X.DrawerController;
import X.Interpolators;
import X.DrawableEntry;
import X.UpsellPrefsProvider;
import X.EditorTooltipRunnable;
import X.PendingToastRunnable;
import X.PendingTooltipRunnable;
import X.PendingUpsellRunnable;
import X.ReelsUpsellRunnable;
import X.MediaImportTask;
import X.DrawerState;
import X.EffectInfo;
import X.MediaStickerDrawable;
import X.StateTransitionListener;
import X.TimelineScrubListener;
import X.ScrubberController;
import X.PostCaptureStateMachine;
import X.SuggestedTrack;
import X.ColorSpan;
import X.PositionedDrawable;
import X.ToastBuilder;
import X.FeedPostNuxController;
import X.FeedPostNuxRunnable;
import X.SelectedEffect;
import X.SeenVersionStore;
import X.SuggestedAudioResult;
import X.LazyProvider;
import X.LazyValue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.dalnera.api.schemas.ClipsTemplateInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateSegmentInfoImpl;
import com.dalnera.api.schemas.ClipsTemplateTimedTextsInfo;
import com.dalnera.api.schemas.ClipsTemplateTransitionEffectInfoImpl;
import com.dalnera.api.schemas.ClipsTextColor;
import com.dalnera.api.schemas.ClipsTextInfo;
import com.dalnera.api.schemas.StoryTemplateDict;
import com.dalnera.basel.R;
import com.dalnera.clips.template.creation.model.ClipsTemplateModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.base.IgFrameLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.creation.capture.assetpicker.drawable.VideoStickerDrawable;
import com.dalnera.creation.capture.quickcapture.actionbar.CreationActionBar;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.intf.CreationLayoutConfig;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.targetviewsizeprovider.TargetViewSizeProvider;
import com.dalnera.creation.capture.quickcapture.cameraspec.CameraSpec;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.igds.components.mediabutton.IgdsMediaButton;
import com.dalnera.music.common.config.MusicAttributionConfig;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.pendingmedia.model.ClipInfo;
import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Listens to drawer events, timeline scrubbing and state-machine transitions. The static helpers
 * below receive the controller explicitly and read or write the same public fields as the instance
 * methods, so a change made by one is seen by all.
 */
public final class ClipsPostCaptureController implements PostCaptureListener, TimelineScrubListener, StateTransitionListener {
    /**
     * Compared only with 1, in onEditButtonClicked, where it decides whether the edit-button NUX
     * counter is incremented.
     */
    public int captureMode;
    public int segmentIndex;
    /**
     * hideTooltip cancels and nulls both tooltip animators. Its early return needs both of them
     * null and no tooltip image view.
     */
    public AnimatorSet tooltipExitAnimator;
    public AnimatorSet tooltipEnterAnimator;
    public Context context;
    /**
     * Posts and cancels hideStickyToastRunnable and the tooltip show and hide runnables.
     */
    public Handler handler;
    public View topControlsView;
    public View editTooltipView;
    public View overlayView;
    public View dividerView;
    public View footerView;
    public ViewStub drawerViewStub;
    public FragmentActivity activity;
    /**
     * Receives Unit from notifyDrawerClosed, which emits only when this is non-null and the camera
     * is in clips mode.
     */
    public MutableValue drawerClosedFlow;
    /**
     * Offset for the sticky toast under the compact-layout gate. The two audio upsell toasts set
     * it to 0, and the preloaded-settings promotion sets it to 2 dp converted to pixels.
     */
    public MutableValue toastOffsetFlow;
    /**
     * Entry point used for import logging, the story-to-reel loading dialog and the recipe-sheet
     * checks that pick the preloaded audio promotion.
     */
    public PostCaptureEntryPoint entryPoint;
    public NavigationController navigationController;
    public CameraController cameraController;
    public FragmentHost fragmentHost;
    public AudioController audioController;
    public GallerySession gallerySession;
    public UserSession userSession;
    public IgFrameLayout containerLayout;
    public IgTextView tooltipTextView;
    public IgImageView coverImageView;
    public IgImageView thumbnailImageView;
    public IgImageView tooltipImageView;
    public CameraConfiguration cameraConfiguration;
    public ClipsEditorTooltipController editorTooltipController;
    public CreationActionBar actionBar;
    public TargetViewSizeProvider targetViewSizeProvider;
    /**
     * Created lazily by maybeShowAudioUpsellToast. onStateChanged reads its current or pending
     * spec to decide whether to hide it when the state changes.
     */
    public StickyToastController stickyToastController;
    public ClipsCaptureSession captureSession;
    public AudioMixState audioMixState;
    /**
     * openShareSheet, updateDrawerState and onNextButtonClicked cast this to
     * PostCaptureStateMachineImpl to reach its event bus, so another implementation would fail
     * those casts.
     */
    public PostCaptureStateMachine stateMachine;
    public TimelineController timelineController;
    public FlowTracker flowTracker;
    public PlaybackState playbackState;
    public ClipsTemplateState templateState;
    public ClipsCreationDraftViewModel draftViewModel;
    /**
     * Shared repository holding placements, stickers, timeline, audio and export state. Most
     * helpers here write to it rather than to views.
     */
    public ClipsCreationRepository repository;
    public EffectController effectController;
    public CoverPickerController coverPickerController;
    public VideoPlayer videoPlayer;
    /**
     * Supplies the remix type and upload status. These steer the remix button, draft saving, and
     * the Next-button branch that exports a cover.
     */
    public RemixExportState remixExportState;
    public IgdsMediaButton audioButton;
    public IgdsMediaButton remixButton;
    public MusicAttributionConfig musicAttributionConfig;
    /**
     * Stays null until the rendered video is set up. prepareDrawable queues timed drawables while
     * it is null, and scrubbing and the top-suggested audio toast use endTimeMs minus startTimeMs
     * as the clip length.
     */
    public ClipInfo clipInfo;
    public ScrubberController scrubberController;
    public InteractiveDrawableContainer drawableContainer;
    /**
     * The controller's capture source, used for the feed-post NUX and the draft-saving check.
     * isReelsOrFeedPost reads the repository's captureSource instead.
     */
    public CaptureSource captureSource;
    public VoiceoverController voiceoverController;
    public CaptionController captionController;
    public StickerPickerController stickerPickerController;
    /**
     * Holds the capture state whose active video and draft cover drawable onNextButtonClicked
     * checks before opening the share sheet.
     */
    public PostCaptureStateHolder stateHolder;
    public FilterController filterController;
    public DrawerController drawerController;
    public EffectState effectState;
    public TextController textController;
    public ClipsAudioMixingDrawerController audioMixingDrawerController;
    public FeedPostNuxController feedPostNuxController;
    public ExportHelper exportHelper;
    /**
     * Its suggestion value provides the cover image and track for the audio upsell toasts. The
     * suggestion may be null, in which case there is no cover and no track.
     */
    public SuggestedAudioState suggestedAudioState;
    /**
     * Its setting names fill the pluralised message of the sticky toast type with ordinal 7.
     */
    public PreloadedSettings preloadedSettings;
    public ImportedMedia importedMedia;
    public TemplateController templateController;
    /**
     * Removed and reposted 9000 ms later each time an audio toast is shown, so repeated toasts
     * push the hide time back instead of stacking timers.
     */
    public Runnable hideStickyToastRunnable;
    public Runnable showTooltipRunnable;
    public Runnable hideTooltipRunnable;
    public String sessionId;
    public String draftId;
    /**
     * Set to null whenever Next proceeds to the share sheet without rendering a cover bitmap.
     */
    public String coverPath;
    /**
     * Timed drawables received while clipInfo was null. onDrawableRemoved drops entries by
     * reference when the drawable is removed.
     */
    public List pendingTimedDrawables;
    public List importedSegments;
    /**
     * Supplies the draft state that updateDrawerState copies into the repository before each
     * drawer event.
     */
    public LazyProvider draftStateProvider;
    /**
     * Can yield null. onNextButtonClicked renders and exports a cover only through a non-null
     * controller that has a video sticker.
     */
    public LazyProvider coverControllerProvider;
    /**
     * Must yield a non-null entry point, since openShareSheet calls name() on it for the logging
     * marker.
     */
    public LazyProvider entryPointProvider;
    public LazyValue draftManager;
    public LazyValue musicBrowser;
    public LazyValue textEditor;
    public LazyValue voiceoverRecorder;
    /**
     * Read as a boolean by the upsell scheduling, the upsell NUX and the draft upsell checks.
     */
    public LazyValue reelsUpsellEnabled;
    public LazyValue effectPicker;
    public LazyValue upsellEligible;
    public LazyValue coverPicker;
    public LazyValue audioDrawer;
    /**
     * Lazily built loading dialog. Its message is replaced before each show, in importMedia and
     * openShareSheet.
     */
    public LazyValue loadingDialog;
    /**
     * Lazily created TemplateDrawable. updateTemplateInfo writes its templateDict, and
     * hasTemplateInfo reads it.
     */
    public LazyValue templateDrawable;
    /**
     * Overlay shown in the PREVIEW state. onStateChanged attaches it to containerLayout when
     * needed and hides it when leaving PREVIEW.
     */
    public LazyValue previewOverlayView;
    /**
     * Clip sticker store. removeDrawable deletes REELS-kind timed drawables from it by id, and a
     * CLIP_STICKER_RESET state resets the lazy value.
     */
    public LazyValue clipStickerStore;
    public LazyValue captionEditor;
    public LazyValue templateBrowser;
    public Function1 onDrawableSelected;
    public BackgroundJob draftJob;
    public boolean isResumed;
    public boolean isTrimming;
    /**
     * Set after an onboarding runnable is posted. Once true, maybeScheduleUpsell does nothing. The
     * gate failures that post nothing leave it false, so a later call can try again.
     */
    public boolean upsellScheduled;
    public boolean hasEdits;
    public boolean isExporting;
    /**
     * Chooses between the open and resume events in openShareSheet. Only the open path builds the
     * post-capture logging marker.
     */
    public boolean shareSheetOpened;
    public boolean isDraftRestored;
    /**
     * When true, onEditButtonClicked skips incrementing the edit-button NUX counter.
     */
    public boolean editNuxRecorded;
    public boolean isMuted;
    public boolean isTemplate;
    /**
     * Deferred-tooltip flag. onStateChanged clears it on entering IDLE and posts
     * PendingTooltipRunnable on the main handler.
     */
    public boolean pendingTooltip;
    /**
     * Deferred-toast flag. It is cleared and PendingToastRunnable posted on entering IDLE, before
     * the tooltip and upsell flags are handled.
     */
    public boolean pendingToast;
    /**
     * Deferred-upsell flag. It is cleared and PendingUpsellRunnable posted on entering IDLE, after
     * the toast and tooltip.
     */
    public boolean pendingUpsell;
    public ViewStubHolder drawerContainerViewStubHolder;

    /**
     * Returns the placement to add for a drawable, or null when the drawable is queued, placed
     * directly or handed elsewhere. Timed drawables need clipInfo: without it they go on
     * pendingTimedDrawables, and pinned ones are also added to the repository at once with no
     * position. With clipInfo, their time range is fixed against durationFunction. Pinned ones
     * then yield null and the rest go through createPlacement, as do all non-timed drawables.
     * Every path past the queueing step hides the tooltip.
     */
    public static final DrawablePlacement prepareDrawable(Drawable drawable, DrawablePosition position,
            ClipsPostCaptureController controller, Function0 durationFunction, Function1 stickerCallback) {
        DrawablePlacement placement;
        if (drawable instanceof TimedDrawable) {
            // Pinned state is read before the clip-info check because it decides both the
            // immediate repository add and the final null placement.
            boolean isPinned = DrawableTypes.isPinned((WrappedDrawable) drawable);
            ClipInfo info = controller.clipInfo;
            boolean hasClipInfo = CommonUtils.isNonNull(info);
            placement = null;
            if (!hasClipInfo) {
                // No rendered video yet: keep the drawable until the clip info is available.
                if (isPinned) {
                    // A null position lets createPlacement compute one from the container contents
                    // for this timed drawable.
                    DrawablePlacement pinnedPlacement = createPlacement(drawable, null, controller,
                            new ControllerFunction(controller, 41));
                    if (pinnedPlacement != null) {
                        RepositoryActions.addPlacement(pinnedPlacement, controller.repository);
                    }
                }
                // Both pinned and unpinned timed drawables are queued. The early return skips
                // hideTooltip.
                controller.pendingTimedDrawables.add(drawable);
                return null;
            }
            TimedDrawable timedDrawable = (TimedDrawable) drawable;
            // With both bounds set, only automatically added text has its end changed; every other
            // drawable keeps its range as given.
            if (timedDrawable.startMs != -1 && timedDrawable.endMs != -1) {
                Drawable innerDrawable = timedDrawable.innerDrawable;
                if (innerDrawable instanceof ClipsTextDrawable) {
                    ClipsTextDrawable textDrawable = (ClipsTextDrawable) innerDrawable;
                    if ((textDrawable != null ? textDrawable.origin : null) == DrawableOrigin.AUTOMATICALLY_ADDED) {
                        boolean hasAudioTracks = !controller.repository.timelineState.audioTracks.isEmpty();
                        int startMs = timedDrawable.startMs;
                        if (hasAudioTracks) {
                            // With audio on the timeline, the end moves to the full duration even
                            // past the old end. Start 1000, end 4000 and duration 15000 give
                            // 1000..15000.
                            timedDrawable.setTimeRange(startMs, FunctionUtils.invokeInt(durationFunction));
                        } else if (startMs != -1 && timedDrawable.endMs != -1) {
                            // Without audio, the end is clamped to the duration. End 20000 with
                            // duration 15000 becomes 15000, while end 8000 stays 8000.
                            timedDrawable.setTimeRange(startMs,
                                    Math.min(FunctionUtils.invokeInt(durationFunction), timedDrawable.endMs));
                        }
                    }
                }
            } else {
                if (info == null) {
                    SoftErrorReporter.report("ClipsPostCaptureController", "video render not set up", null);
                    return null;
                }
                // Either bound still at -1 makes the drawable span the whole clip. A duration of
                // 12000 gives the range 0..12000, whatever the old start was.
                timedDrawable.setTimeRange(0, FunctionUtils.invokeInt(durationFunction));
            }
            // Pinned timed drawables return a null placement from here.
            if (!isPinned) {
                placement = createPlacement(drawable, position, controller, stickerCallback);
            }
        } else {
            placement = createPlacement(drawable, position, controller, stickerCallback);
        }
        // Any drawable reaching this point dismisses the edit tooltip, including those for which
        // no placement was made.
        controller.hideTooltip();
        return placement;
    }

    /**
     * Turns a drawable into a placement, or returns null when it must not be placed. In template
     * mode, a drawable counts as auto-added when it, or the drawable it wraps, is a
     * TemplateDrawable, or when its container entry has origin AUTOMATICALLY_ADDED; such drawables
     * get null. Otherwise a second TemplateDrawable is refused, a TimedDrawable gets a placement,
     * a MediaStickerDrawable is passed to stickerCallback, and every other type gets null.
     */
    public static final DrawablePlacement createPlacement(Drawable drawable, DrawablePosition position,
            ClipsPostCaptureController controller, Function1 stickerCallback) {
        DrawablePosition originalPosition = position;
        Drawable targetDrawable = drawable;
        // Template mode is detected by equality of the settings mode with the TemplateMode
        // singleton.
        boolean isTemplateMode = Intrinsics.areEqual(controller.cameraConfiguration.settings.mode, TemplateMode.INSTANCE);
        int isAutoAdded = 0;
        if (isTemplateMode) {
            boolean isWrapped = drawable instanceof WrappedDrawable;
            DrawableOrigin noOrigin = null;
            // Unwrapping applies only to the template-mode checks. The type checks further down
            // use the original drawable.
            if (isWrapped) {
                WrappedDrawable wrapped = (WrappedDrawable) drawable;
                if (wrapped != null) {
                    Drawable innerDrawable = wrapped.getInnerDrawable();
                    if (innerDrawable != null) {
                        targetDrawable = innerDrawable;
                    }
                }
            }
            if (!(targetDrawable instanceof TemplateDrawable)) {
                // Linear scan of the container entries for one whose drawable equals the unwrapped
                // target. When nothing matches, match ends up null, which counts as not
                // auto-added.
                Iterator iterator = DrawableUtils.iterateEntries(controller.drawableContainer);
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!((DrawableEntry) (DrawableRecord) match).drawable.equals(targetDrawable));
                PositionedDrawable positioned = (PositionedDrawable) match;
                if ((positioned != null ? ((DrawableEntry) positioned).origin : noOrigin) == DrawableOrigin.AUTOMATICALLY_ADDED) {
                    isAutoAdded = 1;
                }
            } else {
                isAutoAdded = 1;
            }
        }
        if (isAutoAdded == 0) {
            // Keeps at most one TemplateDrawable on the canvas. Any TemplateDrawable already among
            // all container drawables makes this call return null.
            if (drawable instanceof TemplateDrawable) {
                List allDrawables = controller.drawableContainer.getAllDrawables();
                ArrayList templateDrawables = ErrorHelper.newArrayList();
                for (Object candidate : allDrawables) {
                    if (candidate instanceof TemplateDrawable) {
                        templateDrawables.add(candidate);
                    }
                }
                if (!templateDrawables.isEmpty()) {
                    return null;
                }
            }
            if (drawable instanceof TimedDrawable) {
                WrappedDrawable timedWrapped = (WrappedDrawable) drawable;
                // A caller-supplied position wins. When it is null, the PositionCalculator places
                // the drawable relative to what is already in the container.
                DrawablePosition resolvedPosition = position == null
                        ? PositionCalculator.INSTANCE.computePosition(drawable, controller.drawableContainer)
                        : originalPosition;
                return new DrawablePlacement(timedWrapped, resolvedPosition, null, null, null, 1.0F, true);
            }
            if (drawable instanceof MediaStickerDrawable) {
                // Media stickers are added through the callback instead of a returned placement,
                // so the caller gets null.
                stickerCallback.invoke(drawable);
                return null;
            }
        }
        return null;
    }

    /**
     * Maps a sticky toast type to its action-label string resource by enum ordinal. Ordinal 7 has
     * no action and returns null. Ordinal 3 has its own label, ordinals 2 and 4 share one, and any
     * other ordinal is reported as a soft error and returns null. The branches mirror
     * getStickyToastMessage, so a new toast type needs both extended; callers turn null into
     * action resource 0.
     */
    public static final Integer getStickyToastActionRes(StickyToastType type) {
        int ordinal = type.ordinal();
        if (ordinal != 7) {
            int resId;
            if (ordinal != 3) {
                if (ordinal != 4 && ordinal != 2) {
                    SoftErrorReporter.report("ClipsPostCaptureController", "Sticky Toast Type not supported", null);
                    return null;
                }
                resId = 2131957855;
            } else {
                resId = 2131957853;
            }
            return resId;
        }
        return null;
    }

    /**
     * Builds the toast text for the same ordinals as getStickyToastActionRes, returning null after
     * a soft error for unsupported types. Ordinal 7 differs: it joins the preloaded setting names
     * into one list string and picks the plural form by how many names there are, so three names
     * pass quantity 3. maybeShowAudioUpsellToast shows nothing when this returns null.
     */
    public static final String getStickyToastMessage(StickyToastType type, ClipsPostCaptureController controller) {
        int ordinal = type.ordinal();
        if (ordinal != 7) {
            Context context;
            int resId;
            if (ordinal != 3) {
                if (ordinal != 4 && ordinal != 2) {
                    SoftErrorReporter.report("ClipsPostCaptureController", "Sticky Toast Type not supported", null);
                    return null;
                }
                context = controller.context;
                resId = 2131957854;
            } else {
                context = controller.context;
                resId = 2131957852;
            }
            return context.getString(resId);
        }
        Resources resources = controller.context.getResources();
        PreloadedSettings settings = controller.preloadedSettings;
        // The quantity is the number of names, so the chosen plural form matches the joined list.
        int size = ((List) settings.settingNames.getValue()).size();
        return StringResources.getQuantityString(resources, ListFormatter.join((List) settings.settingNames.getValue()),
                R.plurals.clips_only_preloading_suggested_fix, size);
    }

    /**
     * Removes a drawable's data from the repository. In template mode, a TemplateDrawable, wrapped
     * or not, is left untouched. Timed drawables are removed from the repository and, when their
     * spec kind is REELS, also from the clip sticker store by id. Media stickers go through
     * RepositoryActions, and other types are ignored.
     */
    public static final void removeDrawable(Drawable drawable, ClipsPostCaptureController controller) {
        Drawable targetDrawable = drawable;
        if (CameraConfigs.isTemplateMode(controller.cameraConfiguration)) {
            if (drawable instanceof WrappedDrawable) {
                WrappedDrawable wrapped = (WrappedDrawable) drawable;
                if (wrapped != null) {
                    Drawable innerDrawable = wrapped.getInnerDrawable();
                    if (innerDrawable != null) {
                        targetDrawable = innerDrawable;
                    }
                }
            }
            if (targetDrawable instanceof TemplateDrawable) {
                return;
            }
        }
        if (drawable instanceof TimedDrawable) {
            controller.repository.removeDrawable((WrappedDrawable) drawable);
            TimedDrawable timedDrawable = (TimedDrawable) drawable;
            // Only REELS-kind timed drawables are also removed from the clip sticker store.
            if (timedDrawable.spec.kind == IntegerEnums.REELS) {
                ((ClipStickerStore) controller.clipStickerStore.getValue()).remove(timedDrawable.id);
                return;
            }
        } else if (drawable instanceof MediaStickerDrawable) {
            RepositoryActions.removeSticker(controller.repository, (MediaStickerDrawable) drawable);
            return;
        }
    }

    /**
     * Starts an asynchronous media import for prefilled creation. With no media passed, the
     * draft's saved audio is first copied into the draft view model. Then the import start is
     * logged, a loading dialog is shown for the two story-to-reel entry points, and a
     * MediaImportTask is scheduled. Its ImportCallback carries the source, capture state, media,
     * draft id and import session id.
     */
    public static final void importMedia(CaptureSource source, CaptureState captureState,
            ClipsPostCaptureController controller, ImportedMedia media, String importSessionId, List mediaList) {
        if (media == null) {
            CaptureDraft draft = controller.captureSession.draft;
            AudioDraftInfo audioDraftInfo = null;
            DraftAudioInfo audioInfo;
            if (draft != null) {
                audioInfo = draft.audioInfo;
            } else {
                audioInfo = null;
            }
            ClipsCreationDraftViewModel draftViewModel = controller.draftViewModel;
            boolean hasOriginalMediaId;
            // The labelled blocks compute two values. hasOriginalMediaId is true only when audio
            // info exists with a non-null originalMediaId, and an AudioDraftInfo is built only
            // when that info has a non-null audioAssetId. With no draft audio, the results are
            // false and null; audio info with an original media id but no asset id gives true and
            // null.
            resolveAudioInfo: {
                readAudioInfo: {
                    if (audioInfo != null) {
                        String originalMediaId = audioInfo.originalMediaId;
                        hasOriginalMediaId = true;
                        if (originalMediaId != null) {
                            break readAudioInfo;
                        }
                    }
                    hasOriginalMediaId = false;
                    if (audioInfo == null) {
                        break resolveAudioInfo;
                    }
                }
                String audioAssetId = audioInfo.audioAssetId;
                if (audioAssetId != null) {
                    String title = audioInfo.title;
                    Long startTimeMs = audioInfo.startTimeMs;
                    String originalMediaId = audioInfo.originalMediaId;
                    boolean isOriginalAudio = audioInfo.isOriginalAudio;
                    audioDraftInfo = new AudioDraftInfo(audioAssetId, title, originalMediaId, isOriginalAudio, startTimeMs);
                }
            }
            // Called even when both values are empty, so a null AudioDraftInfo reaches the view
            // model in that case.
            draftViewModel.updateAudioInfo(audioDraftInfo, source, false, hasOriginalMediaId);
        }
        // Feed-post imports log FEED as the destination before anything else is set up.
        if (source == CaptureSource.FEED_POST) {
            LoggerProvider.getCameraLogger(controller.userSession).logDestination(ShareDestination.FEED, null);
        }
        PostCaptureEntryPoint entryPoint = controller.entryPoint;
        if (entryPoint == PostCaptureEntryPoint.STORIES_TO_REELS
                || entryPoint == PostCaptureEntryPoint.CLIPS_STORY_TO_REEL_MIDCARD) {
            String message = controller.context.getString(2131957798);
            LazyValue loadingDialog = controller.loadingDialog;
            ((LoadingDialog) loadingDialog.getValue()).setMessage(message);
            UiUtils.showDialog(loadingDialog);
        }
        UserSession session = controller.userSession;
        ClipsPostCaptureLogger logger = ClipsLoggerProvider.get(session);
        String modeName = CameraConfigs.getModeName(controller.cameraConfiguration);
        // The start of the prefill import is logged with the entry point, source and current
        // camera mode name.
        ClipsPostCaptureLogger.logImportEvent(entryPoint, logger, source, modeName, "prefill_import_start", "5");
        // Falls back to the session's user id when no draft id has been emitted, so the import
        // task gets that id instead of null.
        String draftId = FlowUtils.getString(controller.draftViewModel.draftIdFlow);
        if (draftId == null) {
            draftId = SessionUtils.getUserId(session);
        }
        Context context = controller.context;
        MediaLoader mediaLoader = MediaLoaders.create(context, session);
        CreationLayoutConfig layoutConfig = controller.targetViewSizeProvider;
        // The camera spec is stored as JSON under KEY_CAMERA_SPEC. Gson returns null for a null
        // string, and then a default spec sized to the preview is used.
        String cameraSpecJson = PrefsProvider.forSession(session).getPreferences(PreferenceFile.CAMERA_SPEC)
                .getString("KEY_CAMERA_SPEC", null);
        Object cameraSpec = new Gson().fromJson(cameraSpecJson, CameraSpec.class);
        if (cameraSpec == null) {
            ViewSize previewSize = layoutConfig.getPreviewSize();
            cameraSpec = CameraSpecs.createDefault(session, previewSize.getWidth(), previewSize.getHeight());
        }
        ImportCallback callback = new ImportCallback(source, captureState, controller, media, draftId, importSessionId);
        MediaImportTask importTask = new MediaImportTask(context, mediaLoader, session, cameraSpec, null, mediaList, draftId, 0);
        ScheduledTask task = new ScheduledTask(importTask, 459);
        task.callback = callback;
        // Scheduling returns at once. The import outcome is handled by the ImportCallback, not by
        // this method.
        TaskScheduler.schedule(task);
    }

    /**
     * Posts one onboarding runnable per successful call, 1000 ms later on the main thread.
     * Candidates are tried in priority order: the feed-post tooltip NUX, then the editor tooltip
     * NUX, then the reels upsell. Each has its own gate. A path that fails the upsell gates
     * returns without posting and leaves upsellScheduled false. The upsell parameters are built
     * before the checks, so the upsell runnable gets the session, host, draft id and preferences.
     */
    public static final void maybeScheduleUpsell(ClipsPostCaptureController controller) {
        UserSession session = controller.userSession;
        FragmentHost host = controller.fragmentHost;
        boolean upsellEnabled = ValueUtils.booleanValue(controller.reelsUpsellEnabled);
        ClipsCreationDraftViewModel draftViewModel = controller.draftViewModel;
        String draftId = FlowUtils.getString(draftViewModel.draftIdFlow);
        UpsellParams params = new UpsellParams();
        params.session = session;
        params.host = host;
        params.source = "reels_post_capture_entrypoint";
        params.isUpsellEnabled = upsellEnabled;
        params.draftId = draftId;
        params.prefs = UpsellPrefsProvider.get(session);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        if (!controller.upsellScheduled) {
            Runnable runnable;
            pickRunnable: {
                Object upsellRunnable;
                // The feed-post NUX needs an activity that is not finishing, a FEED_POST capture
                // source and an unfinished NUX counter.
                if (!controller.activity.isFinishing() && controller.captureSource == CaptureSource.FEED_POST) {
                    NuxStore nuxStore = controller.feedPostNuxController.nuxStore;
                    if (!NuxCounters.isCompleted(nuxStore, FeedPostTooltipNux.KEY, FeedPostTooltipNux.CONFIG, 0)) {
                        upsellRunnable = new FeedPostNuxRunnable(controller);
                        runnable = (Runnable) upsellRunnable;
                        break pickRunnable;
                    }
                }
                TooltipController tooltipController = controller.editorTooltipController;
                if (tooltipController != null) {
                    NuxStore nuxStore = tooltipController.nuxStore;
                    // The editor tooltip needs both its intro and outro NUX unfinished and a
                    // session config flag that is off.
                    if (!NuxCounters.isCompleted(nuxStore, EditorIntroNux.KEY, EditorIntroNux.CONFIG, 0)
                            && !NuxCounters.isCompleted(nuxStore, EditorOutroNux.KEY, EditorOutroNux.CONFIG, 0)
                            && !ErrorHelper.getBoolean(MobileConfig.get(session), 36321834047782204L)) {
                        upsellRunnable = new EditorTooltipRunnable(controller);
                        runnable = (Runnable) upsellRunnable;
                        break pickRunnable;
                    }
                }
                EffectState effectState = controller.effectState;
                String effectId;
                // The selected effect id comes only from an EffectSelection with effect info.
                // Every other case leaves it null.
                if (effectState != null) {
                    SelectedEffect selectedEffect = effectState.selectedEffect;
                    boolean isEffectSelection = selectedEffect instanceof EffectSelection;
                    effectId = null;
                    if (isEffectSelection) {
                        EffectSelection selection = (EffectSelection) selectedEffect;
                        if (selection != null) {
                            EffectInfo effectInfo = selection.effectInfo;
                            if (effectInfo != null) {
                                effectId = effectInfo.id;
                            }
                        }
                    }
                } else {
                    effectId = null;
                }
                // No reels upsell when the effect id equals a fixed string-table entry, when a
                // draft is being edited, or when reelsUpsellEnabled is true.
                if (StringTable.get(560).equals(effectId) || draftViewModel.isEditingDraft() || params.isUpsellEnabled) {
                    return;
                }
                UpsellPrefs prefs = params.prefs;
                long elapsedMs = System.currentTimeMillis()
                        - ValueUtils.getLong(prefs.preferences, "basel_reels_post_cap_upsell_acquisition_last_seen_time_in_ms");
                // Frequency cap: after at least one showing, the upsell needs fewer than 3
                // showings and more than 14 days since the last. A count of 0 skips both checks.
                // Count 1 seen 20 days ago passes; count 1 seen 5 days ago, or count 3 at any age,
                // does not. The config flag must be on in every case.
                if (prefs.preferences.getInt("basel_reels_post_cap_upsell_acquisition_display_count", 0) != 0
                        && (prefs.preferences.getInt("basel_reels_post_cap_upsell_acquisition_display_count", 0) >= 3
                        || elapsedMs <= TimeUnit.DAYS.toMillis(14L))
                        || !ErrorHelper.getBoolean(ResultUtils.getMobileConfig(params.session, false), 36324767510318156L)) {
                    return;
                }
                runnable = new ReelsUpsellRunnable(params, controller);
            }
            // The flag is set right after posting, so later calls do nothing even before the
            // runnable has run.
            MainThread.postDelayed(runnable, 1000L);
            controller.upsellScheduled = true;
        }
    }

    /**
     * Emits Unit on drawerClosedFlow so collectors learn the drawer closed. Nothing is emitted
     * outside clips mode or before the flow exists.
     */
    public static final void notifyDrawerClosed(ClipsPostCaptureController controller) {
        MutableValue drawerClosedFlow = controller.drawerClosedFlow;
        if (drawerClosedFlow != null && CameraConfigs.isClipsMode(controller.cameraConfiguration)) {
            SessionUtils.emit(drawerClosedFlow, Unit.INSTANCE);
        }
    }

    /**
     * Tells the state machine to open the share sheet and shows the loading dialog. When
     * shareSheetOpened is false, it also starts a post-capture logging marker annotated with the
     * entry point and segment count and posts an open event. Otherwise it posts a resume event.
     */
    public static final void openShareSheet(ClipsPostCaptureController controller) {
        if (!controller.shareSheetOpened) {
            int segmentCount = EventUtils.getSegmentCount(controller.repository);
            ClipsPostCaptureLogger logger = ClipsLoggerProvider.get(controller.userSession);
            PostCaptureEntryPoint entryPoint = (PostCaptureEntryPoint) FlowUtils.getValue(controller.entryPointProvider);
            LoggingMarker marker = logger.markerFactory.create("postcapture", 838614012, false);
            String entryPointName = entryPoint.name();
            marker.annotations.put("entry_point", entryPointName);
            LoggingUtils.putInt("num_segments", marker.annotations, segmentCount);
            // The built marker is assigned to the logger, replacing any marker it held before.
            logger.postCaptureMarker = marker.build();
            ((PostCaptureStateMachineImpl) controller.stateMachine).eventBus.post(new ShareSheetOpenEvent(0));
        } else {
            ((PostCaptureStateMachineImpl) controller.stateMachine).eventBus.post(new ShareSheetResumeEvent(0));
        }
        // The dialog is shown on both paths, after the event has been posted.
        LazyValue loadingDialog = controller.loadingDialog;
        ((LoadingDialog) loadingDialog.getValue()).setMessage(controller.context.getString(2131969933));
        UiUtils.showDialog(loadingDialog);
    }

    /**
     * Hides the remix button (View.GONE) for a sequential remix with at most one segment and shows
     * it (View.VISIBLE) otherwise; with no button, nothing changes. A sequential remix with 1
     * segment hides it, one with 2 segments shows it, and any other remix type shows it.
     */
    public static final void updateRemixButtonVisibility(ClipsPostCaptureController controller) {
        RemixParams remixParams = controller.remixExportState.remixParams;
        SegmentList segments = ClipsUtils.getSegments(controller.repository);
        IgdsMediaButton button;
        int visibility;
        int loggingId;
        if (remixParams != null && remixParams.remixType == RemixType.SEQUENTIAL_REMIX && ClipsUtils.count(segments) <= 1) {
            button = controller.remixButton;
            if (button == null) {
                return;
            }
            visibility = 8;
            loggingId = 1814024266;
        } else {
            button = controller.remixButton;
            if (button == null) {
                return;
            }
            visibility = 0;
            loggingId = 786900106;
        }
        ViewCompatLogging.setVisibility(button, visibility, loggingId);
    }

    /**
     * Chooses and shows a sticky audio toast. The result is false only when the plain upsell paths
     * apply but the top suggestion has no cover image. The three possible toasts are the
     * preloaded-settings promotion, the top-suggested-audio upsell and the plain audio upsell.
     * Every other exit returns true, including those that show nothing. The hide timer is
     * restarted only when a toast was shown.
     */
    public static final boolean maybeShowAudioUpsellToast(AudioOverlayTrack track, ClipsPostCaptureController controller) {
        SuggestedAudioState audioState = controller.suggestedAudioState;
        // The suggestion is read twice from the same state: once for its cover image, once for the
        // track itself.
        SuggestedAudioResult suggestion = (SuggestedAudioResult) audioState.suggestion.getValue();
        SuggestedTrack suggestedTrack;
        ImageUrl coverUrl;
        if (suggestion != null && (suggestedTrack = suggestion.getTrack()) != null) {
            coverUrl = suggestedTrack.getCoverImageUrl();
        } else {
            coverUrl = null;
        }
        SuggestedAudioResult suggestion1 = (SuggestedAudioResult) audioState.suggestion.getValue();
        SuggestedTrack topSuggestedTrack;
        if (suggestion1 != null) {
            topSuggestedTrack = suggestion1.getTrack();
        } else {
            topSuggestedTrack = null;
        }
        ClipInfo info = controller.clipInfo;
        String audioAssetId = null;
        Number clipDurationMs;
        if (info != null) {
            // Clip length in ms: start 2000 and end 17000 give 15000. Without clip info this is
            // null, which rules out the top-suggested toast.
            clipDurationMs = info.endTimeMs - info.startTimeMs;
        } else {
            clipDurationMs = null;
        }
        MusicAttributionConfig config = controller.musicAttributionConfig;
        if (config != null) {
            MusicAssetModel musicAsset = config.musicAsset;
            if (musicAsset != null) {
                audioAssetId = musicAsset.audioAssetId;
            }
        }
        // Logged with the preloaded promotion to record whether a preloaded gate applied.
        boolean isPreloaded = false;
        toastShown: {
            PostCaptureEntryPoint entryPoint;
            PostCaptureEntryPoint recipeSheet;
            UserSession session;
            StickyToastController toastController;
            StickyToastSpec spec;
            showPreloadedPromotion: {
                // The preloaded promotion is chosen in three cases. The attached music has a
                // non-empty asset id and the recipe-sheet entry point has the first gate on; or
                // the recipe sheet has the second gate on, whatever the asset id; or
                // PreloadedAudioGate is enabled for this entry point.
                if (audioAssetId != null && audioAssetId.length() != 0) {
                    entryPoint = controller.entryPoint;
                    recipeSheet = PostCaptureEntryPoint.LUMEN_RECIPE_SHEET;
                    if (entryPoint == recipeSheet) {
                        session = controller.userSession;
                        ConfigHandle configHandle = MobileConfig.get(session);
                        if (GateUtils.isEnabled(ConfigOptions.DEFAULT, configHandle, 36316362260027968L)) {
                            break showPreloadedPromotion;
                        }
                    }
                }
                entryPoint = controller.entryPoint;
                recipeSheet = PostCaptureEntryPoint.LUMEN_RECIPE_SHEET;
                if (entryPoint == recipeSheet) {
                    session = controller.userSession;
                    ConfigHandle configHandle = MobileConfig.get(session);
                    if (GateUtils.isEnabled(ConfigOptions.DEFAULT, configHandle, 36316362260093505L)) {
                        break showPreloadedPromotion;
                    }
                }
                PreloadedAudioGate gate = PreloadedAudioGate.INSTANCE;
                session = controller.userSession;
                if (!gate.isEnabled(entryPoint, session)) {
                    if (coverUrl != null) {
                        // The top-suggested upsell needs a suggested track, a known clip length
                        // and a session config flag. It builds an AudioOverlayTrack from that
                        // track starting at 0 and lasting the whole clip, for logging with the
                        // toast.
                        if (topSuggestedTrack != null && clipDurationMs != null
                                && ErrorHelper.getBoolean(MobileConfig.get(session), 36318939240934403L)) {
                            MusicAssetModel musicAsset = DrawableUtils.toMusicAsset(topSuggestedTrack);
                            AudioTrackBuilder builder = new AudioTrackBuilder();
                            builder.musicAsset = musicAsset;
                            builder.startMs = 0;
                            builder.durationMs = clipDurationMs.intValue();
                            AudioOverlayTrack suggestedAudioTrack = builder.build();
                            StickyToastType type = StickyToastType.CLIPS_POSTCAP_TOP_SUGGESTED_AUDIO_UPSELL;
                            String message = null;
                            int actionRes = 0;
                            // No toast while a template is being edited or when a loaded template
                            // model has info; the method still returns true.
                            if (!(PostCaptureStateHolder.getCurrentState(controller) instanceof TemplateEditingState)) {
                                ClipsTemplateModel templateModel = controller.templateState.templateModel;
                                if (templateModel != null && templateModel.templateInfo != null) {
                                    return true;
                                }
                                ConfigHandle configHandle = MobileConfig.get(session);
                                int useCompactLayout = GateUtils.isEnabled(ConfigOptions.DEFAULT, configHandle,
                                        36320794665957512L) ? 1 : 0;
                                // With the compact layout, the toast offset is reset to 0 before
                                // the toast is built.
                                if (useCompactLayout != 0) {
                                    FlowUtils.setInt(controller.toastOffsetFlow, 0);
                                }
                                // The sticky toast controller is created on first use, in the
                                // container chosen for the compact or regular layout.
                                if (controller.stickyToastController == null) {
                                    StickyToastControllers.create(ToastLayout.getContainer(controller, useCompactLayout),
                                            session, controller);
                                }
                                ToastLayout.updateMargins(controller, useCompactLayout);
                                String toastMessage = getStickyToastMessage(type, controller);
                                Number toastActionRes = getStickyToastActionRes(type);
                                if (toastMessage != null) {
                                    message = toastMessage;
                                }
                                if (toastActionRes != null) {
                                    actionRes = toastActionRes.intValue();
                                }
                                if (toastMessage != null) {
                                    // Logged as preloaded together with the built suggestion
                                    // track, before the controller is checked.
                                    PostCaptureHelpers.logStickyToast(type, suggestedAudioTrack, controller, true);
                                    toastController = controller.stickyToastController;
                                    // Read again after the creation step and skipped if still
                                    // null. The hide timer below restarts either way.
                                    if (toastController != null) {
                                        spec = StickyToastSpecs.create(null, coverUrl, type, null, message, 0, actionRes,
                                                0, 0, false, false, false);
                                        toastController.show(spec, 2000L);
                                    }
                                    break toastShown;
                                }
                            }
                            // Reached when the toast text is null or a template blocks it. Returns
                            // true without showing anything or touching the hide timer.
                            return true;
                        }
                        // Plain audio upsell: the same steps as the top-suggested path, but logged
                        // without a track and marked as not preloaded.
                        StickyToastType type = StickyToastType.CLIPS_POSTCAP_AUDIO_UPSELL;
                        String message = null;
                        int actionRes = 0;
                        if (!(PostCaptureStateHolder.getCurrentState(controller) instanceof TemplateEditingState)) {
                            ClipsTemplateModel templateModel = controller.templateState.templateModel;
                            if (templateModel != null && templateModel.templateInfo != null) {
                                return true;
                            }
                            ConfigHandle configHandle = MobileConfig.get(session);
                            int useCompactLayout = GateUtils.isEnabled(ConfigOptions.DEFAULT, configHandle,
                                    36320794665957512L) ? 1 : 0;
                            if (useCompactLayout != 0) {
                                FlowUtils.setInt(controller.toastOffsetFlow, 0);
                            }
                            if (controller.stickyToastController == null) {
                                StickyToastControllers.create(ToastLayout.getContainer(controller, useCompactLayout),
                                        session, controller);
                            }
                            ToastLayout.updateMargins(controller, useCompactLayout);
                            String toastMessage = getStickyToastMessage(type, controller);
                            Number toastActionRes = getStickyToastActionRes(type);
                            if (toastMessage != null) {
                                message = toastMessage;
                            }
                            if (toastActionRes != null) {
                                actionRes = toastActionRes.intValue();
                            }
                            if (toastMessage != null) {
                                PostCaptureHelpers.logStickyToast(type, null, controller, false);
                                toastController = controller.stickyToastController;
                                if (toastController != null) {
                                    spec = StickyToastSpecs.create(null, coverUrl, type, null, message, 0, actionRes, 0,
                                            0, false, false, false);
                                    toastController.show(spec, 2000L);
                                }
                                break toastShown;
                            }
                        }
                        return true;
                    }
                    // No cover image for the plain upsells. This is the only false result.
                    return false;
                }
            }
            // The preloaded promotion needs attached music with cover artwork. Without it, nothing
            // is shown and true is returned.
            if (config == null) {
                return true;
            }
            MusicAssetModel musicAsset = config.musicAsset;
            if (musicAsset == null) {
                return true;
            }
            ImageUrl artworkUrl = musicAsset.coverArtworkUrl;
            if (artworkUrl == null) {
                return true;
            }
            StickyToastType type = StickyToastType.CLIPS_PRELOADED_SETTINGS_IN_CAMERA_PROMOTION;
            String message = null;
            int actionRes = 0;
            // Recomputes whether a preloaded gate applied, for logging only. The second
            // recipe-sheet gate alone leaves isPreloaded false.
            checkPreloaded: {
                if (entryPoint == recipeSheet) {
                    ConfigHandle configHandle = MobileConfig.get(session);
                    if (GateUtils.isEnabled(ConfigOptions.DEFAULT, configHandle, 36316362260027968L)) {
                        isPreloaded = true;
                        break checkPreloaded;
                    }
                }
                if (PreloadedAudioGate.INSTANCE.isEnabled(entryPoint, session)) {
                    isPreloaded = true;
                }
            }
            if (PostCaptureStateHolder.getCurrentState(controller) instanceof TemplateEditingState) {
                return true;
            }
            ClipsTemplateModel templateModel = controller.templateState.templateModel;
            if (templateModel != null && templateModel.templateInfo != null) {
                return true;
            }
            ConfigHandle configHandle = MobileConfig.get(session);
            int useCompactLayout = GateUtils.isEnabled(ConfigOptions.DEFAULT, configHandle, 36320794665957512L) ? 1 : 0;
            if (useCompactLayout != 0) {
                // This toast uses a 2 dp offset when compact, converted to pixels for the current
                // display density.
                FlowUtils.setInt(controller.toastOffsetFlow, ClipsUtils.dpToPx(controller.context, 2));
            }
            if (controller.stickyToastController == null) {
                StickyToastControllers.create(ToastLayout.getContainer(controller, useCompactLayout), session, controller);
            }
            ToastLayout.updateMargins(controller, useCompactLayout);
            String toastMessage = getStickyToastMessage(type, controller);
            Number toastActionRes = getStickyToastActionRes(type);
            if (toastMessage != null) {
                message = toastMessage;
            }
            if (toastActionRes != null) {
                actionRes = toastActionRes.intValue();
            }
            if (toastMessage == null) {
                return true;
            }
            PostCaptureHelpers.logStickyToast(type, track, controller, isPreloaded);
            toastController = controller.stickyToastController;
            if (toastController != null) {
                spec = StickyToastSpecs.create(null, artworkUrl, type, null, message, 0, actionRes, 0, 0, false, false, false);
                // Unlike the upsells, this toast shows the music's cover artwork rather than the
                // suggestion's cover.
                toastController.show(spec, 2000L);
            }
        }
        // The sticky toast is hidden again after 9 seconds.
        Handler handler = controller.handler;
        Runnable runnable = controller.hideStickyToastRunnable;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 9000L);
        return true;
    }

    /**
     * Tells whether a draft can be saved. It needs no template source, a type other than remix or
     * sequential remix, a reels or feed-post repository, and no draft already being edited. A
     * capture source of ordinal 1 also needs a config flag. When the storage gate is on, free
     * bytes on default storage must exceed a configured number of megabytes.
     */
    public static final boolean isDraftSavingAvailable(ClipsPostCaptureController controller) {
        if (controller.templateState.templateSource == null) {
            RemixType remixType = controller.remixExportState.getRemixType();
            if (remixType != RemixType.REMIX && remixType != RemixType.SEQUENTIAL_REMIX && controller.isReelsOrFeedPost()
                    && !controller.draftViewModel.isEditingDraft()
                    && (controller.captureSource.ordinal() != 1
                    || ErrorHelper.getBoolean(CommonUtils.getConfig(controller.userSession), 2342167776724733008L))) {
                UserSession session = controller.userSession;
                if (ErrorHelper.getBoolean(ResultUtils.getMobileConfig(session, false), 2342167776724405326L)) {
                    // Megabytes to bytes: a configured 500 gives 500 * 1024 * 1024 = 524288000.
                    // Exactly that much free space still fails, because the test is <=.
                    long minFreeBytes = PlatformUtils.getLong(MobileConfig.getUnsafe(session, false), 36606242487474685L)
                            * 1024L * 1024L;
                    if (StorageManager.getInstance().getAvailableBytes(IntegerEnums.DEFAULT_STORAGE) <= minFreeBytes) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    public static final boolean isReelsUpsellEnabled(ClipsPostCaptureController controller) {
        return ValueUtils.booleanValue(controller.reelsUpsellEnabled);
    }

    /**
     * Returns to the POST_CAPTURE stage with the animation, drawer and timeline flags all false.
     * It counts one edit-button NUX view when capture mode is 1 and none was recorded, hides the
     * edit tooltip and logs the tap.
     */
    public final void onEditButtonClicked() {
        PostCaptureStage stage = PostCaptureStage.POST_CAPTURE;
        Boolean disabled = false;
        transitionToStage(stage, disabled, disabled, disabled, false);
        if (!editNuxRecorded && captureMode == 1) {
            NuxCounters.increment(NuxStores.forSession(userSession), EditButtonNux.KEY, EditButtonNux.CONFIG, 0, -1);
        }
        View view = editTooltipView;
        if (view != null) {
            ViewCompatLogging.setGone(view, -502081616);
        }
        LoggerProvider.getCameraLogger(userSession).logButtonTap("EDIT_BUTTON");
    }

    /**
     * Runs the checks between editing and the share sheet in order. A pending upload blocks with a
     * dialog or toast, a template error shows its dialog, and an export with status 1 shows a
     * toast. Without a successful remix upload or without clip info, the share sheet opens
     * directly, provided an active video exists. Otherwise the duration limits are validated, a
     * single imported remix clip without original audio is rejected, and a cover is rendered from
     * the video sticker before the share sheet when possible.
     */
    public final void onNextButtonClicked() {
        String pendingUploadName = PendingUploads.of(repository).getPendingUploadName();
        if (pendingUploadName != null) {
            Activity activity = this.activity;
            // A destroyed or finishing activity cannot host a dialog, so a toast reports the block
            // and it is logged.
            if (activity.isDestroyed() || activity.isFinishing()) {
                boolean hasQueuedUploads = LoggerProvider.getDraftManager(draftManager).hasQueuedUploads();
                UploadToasts.show(context, hasQueuedUploads);
                CreationLoggers.get(userSession).sessionLogger.logUploadBlocked();
                return;
            }
            boolean hasQueuedUploads = LoggerProvider.getDraftManager(draftManager).hasQueuedUploads();
            Context context = this.context;
            // With queued uploads the message is generic; otherwise it names the pending upload.
            String message = hasQueuedUploads ? context.getString(2131957723)
                    : StringResources.getFormattedString(context, pendingUploadName, 2131957720);
            DialogBuilder builder = PlatformUtils.newDialogBuilder(activity);
            builder.setTitle(2131957721);
            builder.setMessage(message);
            builder.addOkButton();
            builder.setCancelable(true);
            LoggingUtils.show(builder);
            CreationLoggers.get(userSession).sessionLogger.logUploadBlockedDialog();
        } else {
            ClipsCreationRepository repository = this.repository;
            if (repository.hasTemplateError()) {
                TemplateErrorDialog.show(activity, targetViewSizeProvider.getRootView());
                return;
            }
            // The selected audio track, when present, supplies the asset, cluster and artist ids
            // logged with the Next tap. Each id is null without a track.
            StateResult audioResult = FlowUtils.getStateResult(ClipsRepoHelpers.getAudioState(this.repository).selectedTrack);
            AudioOverlayTrack track;
            if (audioResult != null) {
                track = (AudioOverlayTrack) audioResult.value;
            } else {
                track = null;
            }
            UserSession session = userSession;
            AudioLogger audioLogger = CreationLoggers.get(session).audioLogger;
            String audioAssetId;
            String audioClusterId;
            String artistId;
            if (track != null) {
                audioAssetId = track.audioAssetId;
                audioClusterId = track.audioClusterId;
                MusicAssetModel musicAsset = track.musicAsset;
                if (musicAsset != null) {
                    artistId = musicAsset.artistId;
                } else {
                    artistId = null;
                }
            } else {
                audioAssetId = null;
                audioClusterId = null;
                artistId = null;
            }
            audioLogger.logNextTapped(audioAssetId, audioClusterId, artistId);
            FlowTracker tracker = flowTracker;
            tracker.logger.flowMarkPoint(tracker.flowId, "REELS_POST_CAPTURE_NEXT_TAPPED");
            FlowLoggingHelper loggingHelper = FlowUtils.getFlowLoggingHelper(session);
            FlowLogger flowLogger = loggingHelper.flowLogger;
            // Starts a new flow instance, stores its id on the helper, then annotates it with the
            // share-sheet use case.
            flowLogger.annotate(loggingHelper.flowInstanceId = flowLogger.startFlow(838600141), "use_case",
                    "open_clips_share_sheet");
            ClipInfo info = clipInfo;
            StateResult exportResult = RepoStates.getExportResult(repository);
            // An export result with status 1 stops Next with a toast; any other status, or no
            // result, continues.
            if (exportResult != null && exportResult.status == 1) {
                Context context = this.context;
                Toasts.show(context, null, 2131957923, 0);
                return;
            }
            RemixExportState exportState = remixExportState;
            // This branch skips duration validation and cover rendering entirely and goes straight
            // to the share sheet.
            if (exportState.uploadStatus.getState() != UploadState.SUCCESS || info == null) {
                CaptureState captureState = stateHolder.captureState;
                if (CaptureState.getActiveVideo(captureState) == null) {
                    SoftErrorReporter.report("ClipsPostCaptureController",
                            "Attempting to call onNextButtonClicked() with no active captured video.", null);
                    ErrorToasts.show(context, IntegerEnums.NO_ACTIVE_VIDEO);
                    return;
                }
                // With no template placeholders, the draft's cover drawable is cleared before the
                // share sheet opens.
                if (drawableContainer.getDrawablesOfType(TemplatePlaceholderDrawable.class).isEmpty()) {
                    captureState.draft.coverDrawable = null;
                }
                openShareSheet(this);
                return;
            }
            Tracing.mark(49262);
            DurationLimits limits = repository.timelineState.limits;
            int totalDurationMs = repository.getTotalDurationMs();
            Integer maxDurationMs = repository.getMaxDurationMs(0);
            Context context = this.context;
            // Continues only when the validator returns false. A true result means it has shown
            // its own error, and the method ends.
            if (!DurationValidator.showErrorIfInvalid(context, limits, maxDurationMs, totalDurationMs)) {
                ClipsVideoStore store = repository.videoStore;
                ClipSegment firstSegment = ClipsUtils.getOrNull(store.getSegments(), 0);
                Tracing.mark(49262);
                boolean noOriginalAudio = !RepositoryActions.hasOriginalAudio(repository);
                boolean notTemplate = !repository.isTemplate();
                int isSingleSegment;
                // Template repositories never count as single-segment, whatever their segment
                // count.
                if (!repository.isTemplate()) {
                    int segmentCount = ClipsUtils.count(store.getSegments());
                    isSingleSegment = 1;
                    if (segmentCount != 1) {
                        isSingleSegment = 0;
                    }
                } else {
                    isSingleSegment = 0;
                }
                int isImported;
                // The first segment counts as imported when its media source is anything but
                // CAMERA. An empty segment list counts as not imported.
                if (firstSegment != null) {
                    MediaSource mediaSource = firstSegment.metadata.source;
                    MediaSource cameraSource = MediaSource.CAMERA;
                    isImported = 1;
                    if (mediaSource == cameraSource) {
                        isImported = 0;
                    }
                } else {
                    isImported = 0;
                }
                RemixType remixType = exportState.getRemixType();
                // Example: a REMIX of one gallery clip with no original audio and no template
                // stops here with the error toast; the same clip recorded with the camera
                // continues.
                if (noOriginalAudio && notTemplate && isSingleSegment != 0 && isImported != 0
                        && remixType == RemixType.REMIX) {
                    ToastBuilder toastBuilder = ValueUtils.newToastBuilder();
                    GateUtils.setMessage(context, toastBuilder, 2131971188);
                    toastBuilder.isError = true;
                    ToastUtils.show(toastBuilder);
                    return;
                }
                // The clip orientation, converted to degrees, is passed to the cover export task.
                int orientation = Orientations.toDegrees(info.orientation);
                CoverController coverController = (CoverController) coverControllerProvider.get();
                if (coverController != null) {
                    CoverExportCallback exportCallback = new CoverExportCallback(this);
                    VideoStickerDrawable videoSticker = coverController.stickerState.videoSticker;
                    // A cover needs a video sticker. The bitmap is rendered at the preview size
                    // and exported in the background with a loading dialog, and this method
                    // returns without opening the share sheet itself.
                    if (videoSticker != null) {
                        CoverBitmapCallback bitmapCallback = new CoverBitmapCallback(exportCallback);
                        CoverRenderer renderer = coverController.renderer;
                        ScopeProvider scope = ScopeProvider.from(coverController.fragment);
                        CreationLayoutConfig layoutConfig = renderer.layoutConfig;
                        ViewSize previewSize = layoutConfig.getPreviewSize();
                        Bitmap bitmap = renderer.renderCover(null,
                                UiUtils.newSize(previewSize.getWidth(), previewSize.getHeight()), videoSticker);
                        if (bitmap != null) {
                            Activity coverActivity = renderer.activity;
                            LoadingDialog dialog = new LoadingDialog(coverActivity);
                            TaskScheduler.run(coverActivity, scope,
                                    new CoverExportTask(bitmap, dialog, bitmapCallback, orientation));
                            return;
                        }
                        // A null bitmap means no cover: coverPath is cleared and the share sheet
                        // opens at once, through the controller held by the callback chain.
                        ClipsPostCaptureController controller = bitmapCallback.callback.controller;
                        controller.coverPath = null;
                        openShareSheet(controller);
                        return;
                    }
                    // No video sticker gives the same fallback: no cover path, then the share
                    // sheet.
                    ClipsPostCaptureController controller = exportCallback.controller;
                    controller.coverPath = null;
                    openShareSheet(controller);
                    return;
                }
            }
        }
    }

    /**
     * Dismisses the edit tooltip at once. It hides the image and text, sets the image's vertical
     * translation to 60, removes queued show and hide runnables, and cancels both animators. It
     * returns early only when there is no tooltip image view and neither animator is set.
     */
    public final void hideTooltip() {
        View view = tooltipImageView;
        if (view != null) {
            view.getAlpha();
        } else if (tooltipEnterAnimator == null && tooltipExitAnimator == null) {
            return;
        }
        IgImageView imageView = tooltipImageView;
        if (imageView != null) {
            ViewCompatLogging.setInvisible(imageView, -571659361);
        }
        IgImageView movedImageView = tooltipImageView;
        if (movedImageView != null) {
            ViewCompatLogging.setTranslationY(movedImageView, 60.0F, 1408027267);
        }
        IgTextView textView = tooltipTextView;
        if (textView != null) {
            ViewCompatLogging.setInvisible(textView, 884078242);
        }
        Runnable showRunnable = showTooltipRunnable;
        if (showRunnable != null) {
            handler.removeCallbacks(showRunnable);
        }
        Runnable hideRunnable = hideTooltipRunnable;
        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
        Animator enterAnimator = tooltipEnterAnimator;
        if (enterAnimator != null) {
            enterAnimator.cancel();
        }
        Animator exitAnimator = tooltipExitAnimator;
        if (exitAnimator != null) {
            exitAnimator.cancel();
        }
        // Nulling the animators lets a later call take the early return once the image view is
        // gone as well.
        tooltipEnterAnimator = null;
        tooltipExitAnimator = null;
    }

    /**
     * Removes a drawable's repository data. Timed drawables are also dropped from
     * pendingTimedDrawables, matched by reference.
     */
    public final void onDrawableRemoved(Drawable drawable) {
        if (drawable instanceof TimedDrawable) {
            removeDrawable(drawable, this);
            // Matches are collected first and removed afterwards, so the list is not modified
            // while it is being iterated.
            AbstractCollection removed = ErrorHelper.newArrayList();
            List pending = pendingTimedDrawables;
            for (Object candidate : pending) {
                if (candidate == drawable) {
                    removed.add(candidate);
                }
            }
            pending.removeAll(removed);
            return;
        }
        removeDrawable(drawable, this);
    }

    /**
     * Dispatches a StageChangeEvent carrying the target stage and flags, with no target tab. The
     * drawable container is marked as transitioning only after dispatch returns.
     */
    public final void transitionToStage(PostCaptureStage stage, Boolean skipAnimation, Boolean keepDrawer,
            Boolean resetTimeline, boolean fromEditButton) {
        PostCaptureStateMachine machine = stateMachine;
        StageChangeEvent event = new StageChangeEvent(0);
        event.stage = stage;
        event.skipAnimation = skipAnimation;
        event.keepDrawer = keepDrawer;
        event.targetTab = null;
        event.resetTimeline = resetTimeline;
        event.fromEditButton = fromEditButton;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        machine.dispatch(event);
        drawableContainer.isTransitioning = true;
    }

    /**
     * Copies the current draft state into the repository before posting the DrawerEvent, so
     * handlers of the event read the current draft state.
     */
    public final void updateDrawerState(DrawerState state) {
        Object draftState = draftStateProvider.get();
        repository.draftState.setValue(draftState);
        PostCaptureEventBus eventBus = ((PostCaptureStateMachineImpl) stateMachine).eventBus;
        DrawerEvent event = new DrawerEvent();
        event.state = state;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        eventBus.post(event);
    }

    /**
     * Runs each drawable through prepareDrawable with no position, a fresh sticker callback and a
     * duration supplier. The non-null placements are added to the repository in one call. Queued,
     * pinned and sticker drawables add no placement, and an empty result makes no repository call.
     */
    public final void addDrawables(List drawables) {
        ArrayList placements = ClipsRepoHelpers.newArrayList(drawables, 0);
        for (Drawable drawable : (List<Drawable>) drawables) {
            ControllerFunction stickerCallback = new ControllerFunction(this, 42);
            DrawablePlacement placement = prepareDrawable(drawable, null, this, new ControllerSupplier(this, 26),
                    stickerCallback);
            if (placement != null) {
                placements.add(placement);
            }
        }
        if (!placements.isEmpty()) {
            RepositoryActions.addPlacements(repository, placements, false);
        }
    }

    // Builds the story template from the timed text drawables, segment durations and transitions.
    public final void updateTemplateInfo(boolean clear) {
        // Does nothing unless the current camera format is one of the capture session's template
        // formats. A null configuration passes a null format to that check.
        CameraConfiguration configuration = PostCaptureStateHolder.getCameraConfiguration(stateHolder);
        if (TemplateSupport.isSupported(configuration != null ? CameraConfigs.getFormat(configuration) : null,
                captureSession.templateFormats)) {
            // With clear set, the rebuild is skipped and the template dict is set to null.
            if (!clear) {
                InteractiveDrawableContainer container = drawableContainer;
                // Only transforms of timed drawables that wrap text are kept, in the order the
                // transform map iterates them.
                HashMap transforms = container.getDrawableTransforms(TimedDrawable.class);
                LinkedHashMap textTransforms = ErrorHelper.newLinkedHashMap();
                Iterator iterator = CommonUtils.entryIterator(transforms);
                while (iterator.hasNext()) {
                    Map.Entry entry = ResultUtils.nextEntry(iterator);
                    if (((TimedDrawable) entry.getKey()).innerDrawable instanceof ClipsTextDrawable) {
                        MapUtils.putEntry(textTransforms, entry);
                    }
                }
                TemplateDrawable template = (TemplateDrawable) templateDrawable.getValue();
                ClipsCreationRepository repository = this.repository;
                // One segment info is created per segment duration, in timeline order.
                List segmentDurations = SegmentUtils.getSegmentDurations(repository);
                AbstractCollection durations = ErrorHelper.newArrayListSized(segmentDurations);
                Iterator durationIterator = segmentDurations.iterator();
                while (durationIterator.hasNext()) {
                    CommonUtils.add(durations, IteratorUtils.nextDuration(durationIterator));
                }
                List timelineSegments = repository.getTimeline().segments;
                // Non-clip timeline segments become null entries, so list positions stay aligned
                // with the timeline for the transition positions computed below.
                ArrayList segments = ErrorHelper.newArrayListSized(timelineSegments);
                for (Object segment : timelineSegments) {
                    if (!(segment instanceof ClipSegment)) {
                        segment = null;
                    }
                    segments.add(segment);
                }
                Context context = this.context;
                boolean templateEnabled = CommonUtils.isEqualTo(captureSession.templateEnabledFlow, true);
                ArrayList segmentInfos = ErrorHelper.newArrayList();
                Iterator durationsIterator = durations.iterator();
                while (durationsIterator.hasNext()) {
                    long durationMs = CommonUtils.nextLong(durationsIterator);
                    segmentInfos.add(new ClipsTemplateSegmentInfoImpl(null, null, durationMs));
                }
                ArrayList textInfos = ErrorHelper.newArrayList();
                Iterator textIterator = CommonUtils.entryIterator(textTransforms);
                while (textIterator.hasNext()) {
                    Map.Entry entry = ResultUtils.nextEntry(textIterator);
                    TimedDrawable timedDrawable = (TimedDrawable) entry.getKey();
                    DrawableTransform transform = (DrawableTransform) entry.getValue();
                    Drawable innerDrawable = timedDrawable.innerDrawable;
                    if (innerDrawable instanceof ClipsTextDrawable) {
                        ClipsTextDrawable textDrawable = (ClipsTextDrawable) innerDrawable;
                        if (textDrawable != null) {
                            float scale = transform.scale;
                            TextBackgroundMode backgroundMode = TextBackgrounds.getMode(textDrawable.text);
                            AbstractCollection colors;
                            // Inverted backgrounds take their colors from the color spans as hex
                            // strings. Other background modes read colors from the spannable.
                            if (backgroundMode != TextBackgroundMode.INVERTED
                                    && backgroundMode != TextBackgroundMode.INVERTED_OUTLINED) {
                                colors = TextColors.fromSpannable(textDrawable.text);
                            } else {
                                Spannable spannable = textDrawable.text;
                                colors = TextColorUtils.newColorList(spannable);
                                ColorSpan[] colorSpans = TextSpans.getColorSpans(spannable);
                                for (ColorSpan colorSpan : colorSpans) {
                                    colors.add(ColorFormat.toHex(colorSpan.getColor()));
                                }
                            }
                            ArrayList textColors = ErrorHelper.newArrayList();
                            Iterator colorIterator = colors.iterator();
                            while (colorIterator.hasNext()) {
                                String color = ErrorHelper.nextString(colorIterator);
                                // Every ClipsTextColor pairs the drawable's single text color with
                                // one of the collected color strings.
                                int textColor = FlowUtils.getTextColor(textDrawable);
                                textColors.add(new ClipsTextColor(textColor, color));
                            }
                            ClipsTextAlignment alignment = (ClipsTextAlignment) NullDefaults.valueOrDefault(
                                    PostCaptureHelpers.getAlignment(textDrawable),
                                    ClipsTextAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            double endMs = timedDrawable.endMs;
                            double startMs = timedDrawable.startMs;
                            double scaleValue = scale;
                            double textSizeDp = PixelConverter.toDp(context, DrawableUtils.getTextSize(textDrawable));
                            // Geometry is normalised against the container. Width 200 at scale 1.5
                            // in a 1080-wide container gives 0.2778, and a center x of 540 gives
                            // 0.5; y values and height go through FlowUtils.normalizeY.
                            double widthRatio = transform.width * scale / ClipsUtils.getWidth(container);
                            double heightRatio = FlowUtils.normalizeY(scale * transform.height, container);
                            double xRatio = transform.centerX / ClipsUtils.getWidth(container);
                            double yRatio = FlowUtils.normalizeY(transform.centerY, container);
                            Tracing.mark(98343);
                            int zOrder = TransformUtils.getZOrder(transform);
                            double rotation = transform.rotation;
                            TextAnimationSpan animationSpan = TextAnimationSpans.find(textDrawable.text);
                            // A missing animation span passes a null key to the animation type
                            // lookup.
                            TextAnimationType animationType = TextAnimationTypes.fromKey(
                                    animationSpan != null ? animationSpan.animationKey : null);
                            TextBackgroundStyle backgroundStyle = TextBackgroundStyles.from(
                                    TextBackgrounds.getMode(textDrawable.text));
                            String fontName = FlowUtils.getFontName(textDrawable);
                            int isStyled = textDrawable instanceof StyledTextDrawable ? 1 : 0;
                            TextEffect textEffect = textDrawable.textEffect;
                            String effectName = textEffect != null ? textEffect.name : null;
                            StyledTextDrawable styledDrawable;
                            FontInfo font;
                            String fontFamily;
                            // The font family comes only from a styled drawable that has a font.
                            // Other text leaves it null.
                            if (isStyled != 0 && (styledDrawable = (StyledTextDrawable) textDrawable) != null
                                    && (font = styledDrawable.getFont()) != null) {
                                fontFamily = font.name;
                            } else {
                                fontFamily = null;
                            }
                            textInfos.add(new ClipsTextInfo(alignment, backgroundStyle, animationType, fontFamily,
                                    effectName, "", fontName, textColors, endMs, textSizeDp, heightRatio, xRatio, yRatio,
                                    rotation, scaleValue, startMs, widthRatio, isStyled, zOrder));
                        }
                    }
                }
                ClipsTemplateTimedTextsInfo timedTextsInfo = new ClipsTemplateTimedTextsInfo(textInfos);
                ArrayList transitions = ErrorHelper.newArrayList();
                ClipSegment firstSegment = (ClipSegment) ListUtils.firstOrNull(segments);
                // A non-blank incoming transition on the first segment becomes a 500 ms transition
                // at position 0 and time 0.
                if (firstSegment != null) {
                    String incomingTransition = firstSegment.incomingTransition;
                    if (incomingTransition != null && !StringUtils.isBlank(incomingTransition)) {
                        Integer position = 0;
                        transitions.add(new ClipsTemplateTransitionEffectInfoImpl(position, incomingTransition, 500L, 0L));
                    }
                }
                Iterator segmentIterator = segments.iterator();
                int index = 0;
                int elapsedMs = 0;
                while (segmentIterator.hasNext()) {
                    Object item = segmentIterator.next();
                    int nextIndex = index + 1;
                    // Guards the index against int overflow before it is used as a position.
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw ThrowableFactory.createAndThrow();
                    }
                    ClipSegment segment = (ClipSegment) item;
                    // Running end time: null segments add 0. With durations 3000 and 2000, the
                    // outgoing transitions sit at positions 1 and 2 with times 3000 and 5000.
                    elapsedMs += segment != null ? ClipsUtils.getDurationMs(segment) : 0;
                    if (segment != null) {
                        String outgoingTransition = segment.outgoingTransition;
                        if (outgoingTransition != null) {
                            Integer position = nextIndex;
                            transitions.add(new ClipsTemplateTransitionEffectInfoImpl(position, outgoingTransition, 500L,
                                    elapsedMs));
                        }
                    }
                    index = nextIndex;
                }
                ClipsTemplateInfoImpl templateInfo = new ClipsTemplateInfoImpl(null, null, null, null, timedTextsInfo,
                        null, null, null, null, segmentInfos, transitions, 0L);
                Boolean disabled = false;
                Boolean enabled = templateEnabled;
                // The dict carries the template-enabled flag read from the capture session; its
                // two fixed Boolean fields are false.
                StoryTemplateDict dict = new StoryTemplateDict(templateInfo, null, null, null, null, null, disabled,
                        disabled, enabled, null, null, null, null, null);
                template.templateDict.setValue(dict);
                return;
            }
            TemplateDrawable template = (TemplateDrawable) templateDrawable.getValue();
            template.templateDict.setValue(null);
        }
    }

    /**
     * True when templates are supported for the current format and the template drawable holds a
     * non-null dict, which updateTemplateInfo sets on a rebuild and nulls on a clear.
     */
    public final boolean hasTemplateInfo() {
        return TemplateSupport.isSupported(CameraConfigs.getFormat(cameraConfiguration), captureSession.templateFormats)
                && DrawableUtils.getFlowValue(((TemplateDrawable) templateDrawable.getValue()).templateDict) != null;
    }

    /**
     * True when the reels upsell is enabled and the session has not yet seen the version read from
     * config, compared as its decimal string.
     */
    public final boolean shouldShowUpsellNux() {
        if (ValueUtils.booleanValue(reelsUpsellEnabled)) {
            UserSession session = userSession;
            if (!SeenVersionStore.hasSeen(session,
                    String.valueOf(PlatformUtils.getLong(CommonUtils.getConfig(session), 36610374245817969L)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers the draft save bottom sheet only while a draft is being edited, for the REELS kind,
     * with a callback to this controller. It returns true whenever a draft is being edited, even
     * when no launcher was created, and false otherwise.
     */
    public final boolean maybeShowDraftSaveSheet() {
        boolean shown;
        if (!draftViewModel.isEditingDraft()) {
            shown = false;
        } else {
            DraftSaveSheet sheet = DraftSaveSheet.INSTANCE;
            FragmentActivity activity = this.activity;
            UserSession session = userSession;
            ControllerCallback callback = new ControllerCallback(this, 21);
            Integer kind = IntegerEnums.REELS;
            shown = true;
            BottomSheetLauncher launcher = sheet.create(activity, callback, null, null, session, kind, true, true, false);
            if (launcher != null) {
                launcher.show(activity);
                return true;
            }
        }
        return shown;
    }

    /**
     * Reads the repository's capture source, not the controller's captureSource field.
     */
    public final boolean isReelsOrFeedPost() {
        CaptureSource source = repository.captureSource;
        return source == CaptureSource.CLIPS || source == CaptureSource.FEED_POST;
    }

    /**
     * Needs draft saving to be available, the reels upsell enabled, a config flag, and eligibility
     * from either upsellEligible or ReelsEligibility.
     */
    public final boolean shouldShowDraftUpsell() {
        if (isDraftSavingAvailable(this) && ValueUtils.booleanValue(reelsUpsellEnabled)) {
            UserSession session = userSession;
            if (ErrorHelper.getBoolean(CommonUtils.getConfig(session), 36324767510514765L)
                    && (ValueUtils.booleanValue(upsellEligible) || ReelsEligibility.isEligible(session))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fades the top controls back in when a drawer closes, but only in clips mode with an active
     * state machine that is not editing, previewing or transitioning. With notify set, it also
     * emits on drawerClosedFlow, whether or not the controls were shown.
     */
    @Override
    public final void onDrawerDismissed(boolean notify) {
        PostCaptureStateMachine machine = stateMachine;
        int canShowControls;
        if (!machine.isInState(PostCaptureEvent.EDITING) && !PostCaptureStateMachine.isTransitioning(machine)) {
            boolean inPreview = machine.isInState(PostCaptureEvent.PREVIEW);
            canShowControls = 1;
            if (inPreview) {
                canShowControls = 0;
            }
        } else {
            canShowControls = 0;
        }
        if (CameraConfigs.isClipsMode(cameraConfiguration) && stateMachine.isActive() && canShowControls != 0) {
            ViewAnimator fade = FadeAnimations.FADE;
            Integer duration = FadeAnimations.DURATION;
            ViewAnimator.show(topControlsView, fade, duration, false);
        }
        if (notify) {
            notifyDrawerClosed(this);
        }
    }

    /**
     * Hides the top controls while a drawer is open, under the same clips-mode and active-machine
     * conditions as the dismiss path.
     */
    @Override
    public final void onDrawerShown() {
        if (CameraConfigs.isClipsMode(cameraConfiguration) && stateMachine.isActive()) {
            Integer duration = FadeAnimations.DURATION;
            ViewAnimator.hide(topControlsView, duration, false);
        }
    }

    /**
     * Scrub start needs no work; seeking happens in onScrubProgress.
     */
    @Override
    public final void onScrubStarted(float progress) {}

    @Override
    public final void onTrimStartChanged(float progress) {
        if (clipInfo != null) {
            SoftErrorReporter.reportMessage("ClipsPostCaptureController", "drawable is null");
        }
    }

    @Override
    public final void onTrimEndChanged(float progress) {
        if (clipInfo != null) {
            SoftErrorReporter.reportMessage("ClipsPostCaptureController", "drawable is null");
        }
    }

    /**
     * Maps scrub progress onto the clip length and seeks there. Progress 0.25 with start 2000 and
     * end 10000 seeks to 2000, since no startTimeMs is added; the int cast truncates fractions.
     * Without clip info nothing happens.
     */
    @Override
    public final void onScrubProgress(float progress) {
        ClipInfo info = clipInfo;
        if (info != null) {
            videoPlayer.seekTo((int) (progress * (info.endTimeMs - info.startTimeMs)));
        }
    }

    /**
     * Reacts to each state-machine transition. It resets clip stickers on CLIP_STICKER_RESET,
     * hides the sticky toast on any state but IDLE and shows it again on IDLE, and shows or hides
     * the preview overlay around PREVIEW. Deferred toast, tooltip and upsell work is posted once
     * IDLE is reached.
     */
    @Override
    public final void onStateChanged(Object previousState, Object newState, Object event) {
        // Decides whether the sticky toast fade for this transition is animated.
        boolean animate = ValueUtils.shouldAnimate(0, previousState, newState);
        if (newState == PostCaptureEvent.CLIP_STICKER_RESET) {
            ClipsCreationRepository repository = this.repository;
            repository.stickerState.reset(false, false);
            IteratorUtils.resetValue(clipStickerStore);
        }
        StickyToastController toastController = stickyToastController;
        PostCaptureEvent idle = PostCaptureEvent.IDLE;
        if (newState != idle) {
            if (toastController != null) {
                StickyToastSpec spec = toastController.currentSpec;
                StickyToastType type;
                if (spec == null && (spec = toastController.pendingSpec) == null) {
                    type = null;
                } else {
                    type = spec.type;
                }
                // A suggested-fix toast, whether current or pending, stays visible through state
                // changes.
                if (type != StickyToastType.CLIPS_POSTCAP_SUGGESTED_FIX) {
                    toastController.isVisible = false;
                    View view = toastController.view;
                    if (view != null) {
                        ViewAnimator fade = FadeAnimations.FADE;
                        Integer duration = StickyToastController.ANIMATION_DURATION;
                        fade.animate(view, Interpolators.DEFAULT, duration, 8, animate);
                    }
                }
            }
        } else if (toastController != null) {
            View view = toastController.view;
            // On IDLE, the toast is marked visible only when it has a view to show.
            toastController.isVisible = view != null;
            if (view != null) {
                ViewAnimator.show(view, FadeAnimations.FADE, StickyToastController.ANIMATION_DURATION, animate);
            }
        }
        PostCaptureEvent preview = PostCaptureEvent.PREVIEW;
        if (newState == preview) {
            // The overlay is attached only when its parent is not containerLayout, so repeated
            // PREVIEW entries do not add it twice.
            if (LazyViews.get(previewOverlayView).getParent() != containerLayout) {
                View view = LazyViews.get(previewOverlayView);
                ViewGroup group = containerLayout;
                // WRAP_CONTENT in both directions (-2) with gravity 81, which is Gravity.BOTTOM |
                // Gravity.CENTER_HORIZONTAL.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, 81);
                if (view != null) {
                    group.addView(view, -1, params);
                }
            }
            AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
            LazyValue overlay = previewOverlayView;
            LazyViews.get(overlay).startAnimation(animation);
            ViewCompatLogging.setVisible(LazyViews.get(overlay), 737754868);
        } else {
            if (previousState == preview) {
                ViewCompatLogging.setGone(LazyViews.get(previewOverlayView), -188017745);
            }
            if (newState == idle) {
                // Each flag is cleared before its runnable is posted, so a second IDLE does not
                // post it again. The three runnables run later on the main handler in toast,
                // tooltip, upsell order.
                if (pendingToast) {
                    pendingToast = false;
                    CommonUtils.getMainHandler().post(new PendingToastRunnable(this));
                }
                if (pendingTooltip) {
                    pendingTooltip = false;
                    CommonUtils.getMainHandler().post(new PendingTooltipRunnable(this));
                }
                if (pendingUpsell) {
                    pendingUpsell = false;
                    CommonUtils.getMainHandler().post(new PendingUpsellRunnable(this));
                    return;
                }
            }
        }
    }

    /**
     * Scroll start and timeline reset need no handling; only onTimelineScrolled logs.
     */
    @Override
    public final void onTimelineScrollStarted(boolean fromUser) {}

    /**
     * Logs a timeline scroll event with session, common, timestamp and device fields, but only
     * when the event is sampled. The fromUser flag is not included.
     */
    @Override
    public final void onTimelineScrolled(boolean fromUser) {
        CameraEventLogger eventLogger = LoggerProvider.getEventLogger(userSession);
        CameraEvent event = CameraEvent.create(((BaseEventLogger) eventLogger).analyticsLogger);
        if (GateUtils.isSampled(event)) {
            event.setEventName("IG_CAMERA_CLIPS_TIMELINE_SCROLL");
            EventExtras extras = SessionUtils.buildExtras(event, eventLogger, "CLIPS_TIMELINE_SCROLL");
            LogFields.addExtras(event, extras);
            PostCaptureHelpers.addSessionFields(event, eventLogger, extras);
            ClipsUtils.addCommonFields(event, extras);
            LoggingUtils.setModule(event, eventLogger.module);
            event.addTimestamps();
            event.addDeviceInfo();
            EventUtils.log(event);
        }
    }

    @Override
    public final void onTimelineReset() {}
}
