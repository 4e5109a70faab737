package instagram.features.creation.capture.quickcapture.sundial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.api.schemas.ClipsTemplateTransitionEffectInfoImpl;
import com.dalnera.api.schemas.ClipsTextInfo;
import com.dalnera.api.schemas.StoryTemplateDict;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.assetpicker.drawable.VideoStickerDrawable;
import com.dalnera.pendingmedia.model.ClipInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import X.AnalyticsLogger;
import X.ClipSegment;
import X.ClipStickerStore;
import X.ClipsTextDrawable;
import X.ColorSpan;
import X.CoverController;
import X.DraftAudioInfo;
import X.DrawableOrigin;
import X.DrawablePlacement;
import X.DrawableSpec;
import X.DrawableTransform;
import X.DrawerEvent;
import X.DrawerState;
import X.EditButtonNux;
import X.EditorIntroNux;
import X.FeedPostTooltipNux;
import X.IntegerEnums;
import X.LoadingDialog;
import X.MediaSource;
import X.MediaStickerDrawable;
import X.NuxStores;
import X.PostCaptureEvent;
import X.PostCaptureStateMachineImpl;
import X.RemixParams;
import X.RemixType;
import X.ShareSheetOpenEvent;
import X.ShareSheetResumeEvent;
import X.StageChangeEvent;
import X.StateResult;
import X.StickyToastType;
import X.SuggestedAudioResult;
import X.SuggestedTrack;
import X.TemplateDrawable;
import X.TemplateMode;
import X.TimedDrawable;
import X.UploadState;

import shared.ConfigSource;

@RunWith(RobolectricTestRunner.class)
public class ClipsPostCaptureControllerTest {
    private final UserSession session = new UserSession("u1", "token");
    private final Context app = RuntimeEnvironment.getApplication();
    private final List<Object> busEvents = new ArrayList<>();

    /** Starts the editor's controller; extras are name/value pairs of the launch intent. */
    private ClipsPostCaptureController start(Object... extras) {
        Intent intent = new Intent(app, FragmentActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Boolean) {
                intent.putExtra((String) extras[i], (Boolean) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        ClipsPostCaptureController c = ClipsPostCaptureControllerFactory.create(activity, session);
        ((PostCaptureStateMachineImpl) c.stateMachine).eventBus.subscribe(e -> busEvents.add(e));
        idle(0);
        return c;
    }

    private static ClipSegment segment(int ms, MediaSource source, String outgoing) {
        ClipSegment s = new ClipSegment();
        s.durationMs = ms;
        s.metadata.source = source;
        s.outgoingTransition = outgoing;
        return s;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        assertTrue(done.getAsBoolean());
    }

    private long count(String name) {
        return AnalyticsLogger.forSession(session).events.stream().filter(e -> name.equals(e.get("name"))).count();
    }

    private Map<String, Object> last(String name) {
        Map<String, Object> found = null;
        for (Map<String, Object> e : AnalyticsLogger.forSession(session).events) {
            if (name.equals(e.get("name"))) {
                found = e;
            }
        }
        return found;
    }

    @After
    public void clearConfig() {
        ConfigSource.clear();
    }

    @Test
    public void timedDrawablesWaitForClipThenGetRangeAndPlacement() {
        ClipsPostCaptureController c = start();
        c.repository.videoStore.getSegments().add(segment(8000, MediaSource.CAMERA, null));
        TimedDrawable unset = new TimedDrawable("a", new MediaStickerDrawable("m0"), new DrawableSpec(IntegerEnums.REELS));
        ClipsTextDrawable autoText = new ClipsTextDrawable(new SpannableString("hi"));
        autoText.origin = DrawableOrigin.AUTOMATICALLY_ADDED;
        TimedDrawable text = new TimedDrawable("b", autoText, new DrawableSpec(0));
        text.setTimeRange(0, 10000);
        MediaStickerDrawable sticker = new MediaStickerDrawable("m1");

        c.addDrawables(Arrays.asList(unset, text, sticker));
        assertEquals(Arrays.asList(unset, text), c.pendingTimedDrawables);
        assertEquals(Collections.singletonList(sticker), c.repository.stickerState.stickers);
        assertTrue(c.repository.stickerState.placements.isEmpty());

        ClipsPostCaptureControllerFactory.onClipRendered(c, new ClipInfo(0, 8000, 0));
        assertEquals(0, unset.startMs);
        assertEquals(8000, unset.endMs);
        assertEquals(8000, text.endMs);
        List<DrawablePlacement> placements = c.repository.stickerState.placements;
        assertEquals(2, placements.size());
        assertSame(unset, placements.get(0).drawable);
        assertEquals(1.0f, placements.get(0).scale, 0f);
        assertEquals(0.5f, placements.get(0).position.x, 0f);

        ((ClipStickerStore) c.clipStickerStore.getValue()).stickers.put("a", unset);
        c.pendingTimedDrawables.add(unset);
        c.onDrawableRemoved(unset);
        assertEquals(1, placements.size());
        assertTrue(((ClipStickerStore) c.clipStickerStore.getValue()).stickers.isEmpty());
        assertTrue(c.pendingTimedDrawables.isEmpty());
        c.onDrawableRemoved(sticker);
        assertTrue(c.repository.stickerState.stickers.isEmpty());

        // In template mode a timed drawable wrapping the template is never removed.
        c.cameraConfiguration.settings.mode = TemplateMode.INSTANCE;
        TimedDrawable template = new TimedDrawable("t", new TemplateDrawable(), new DrawableSpec(0));
        c.repository.stickerState.placements.add(new DrawablePlacement(template, null, null, null, null, 1f, true));
        c.onDrawableRemoved(template);
        assertEquals(2, placements.size());
    }

    @Test
    public void stickyToastTextsAndAudioUpsellToast() {
        ClipsPostCaptureController c = start();
        assertNull(ClipsPostCaptureController.getStickyToastMessage(StickyToastType.TYPE_0, c));
        assertNull(ClipsPostCaptureController.getStickyToastActionRes(StickyToastType.TYPE_0));
        assertEquals(2, ShadowLog.getLogsForTag("ClipsPostCaptureController").size());
        assertEquals(Integer.valueOf(0x7f13185d),
                ClipsPostCaptureController.getStickyToastActionRes(StickyToastType.CLIPS_PRELOADED_SETTINGS_IN_CAMERA_PROMOTION));
        c.preloadedSettings.settingNames.setValue(Arrays.asList("Speed", "Timer"));
        assertEquals("Only Speed and Timer were preloaded",
                ClipsPostCaptureController.getStickyToastMessage(StickyToastType.CLIPS_POSTCAP_SUGGESTED_FIX, c));

        assertFalse(ClipsPostCaptureController.maybeShowAudioUpsellToast(null, c));
        assertNull(c.stickyToastController);

        SuggestedTrack track = new SuggestedTrack();
        track.audioAssetId = "song1";
        track.coverImageUrl = new ImageUrl("https://img.example/cover.jpg");
        c.suggestedAudioState.suggestion.setValue(new SuggestedAudioResult(track));
        assertTrue(ClipsPostCaptureController.maybeShowAudioUpsellToast(null, c));
        assertEquals(StickyToastType.CLIPS_POSTCAP_AUDIO_UPSELL, c.stickyToastController.pendingSpec.type);
        idle(2000);
        assertEquals(app.getString(0x7f13185e), c.stickyToastController.getMessage().toString());
        assertSame(track.coverImageUrl, c.stickyToastController.currentSpec.imageUrl);
        assertEquals(View.VISIBLE, c.stickyToastController.view.getVisibility());
        View toast = c.stickyToastController.view;
        idle(7000);
        assertFalse(c.stickyToastController.isVisible);
        assertEquals(View.GONE, toast.getVisibility());
        // Having hidden itself, it stays hidden on the next return to IDLE.
        PostCaptureStateMachineImpl machine = (PostCaptureStateMachineImpl) c.stateMachine;
        machine.transitionTo(PostCaptureEvent.EDITING, null);
        machine.transitionTo(PostCaptureEvent.IDLE, null);
        idle(1000);
        assertEquals(View.GONE, toast.getVisibility());

        // With its gate on and a rendered clip, the top-suggested toast logs a track spanning the clip.
        ConfigSource.set(36318939240934403L, true);
        c.clipInfo = new ClipInfo(2000, 9500, 0);
        assertTrue(ClipsPostCaptureController.maybeShowAudioUpsellToast(null, c));
        assertEquals(StickyToastType.CLIPS_POSTCAP_TOP_SUGGESTED_AUDIO_UPSELL.name(), last("sticky_toast_impression").get("type"));
        assertEquals(7500, last("sticky_toast_impression").get("duration_ms"));
    }

    @Test
    public void importMediaRestoresDraftAudioAndImportsClips() throws Exception {
        ClipsPostCaptureController c = start("source", "FEED_POST", "entry_point", "STORIES_TO_REELS");
        DraftAudioInfo audio = new DraftAudioInfo();
        audio.audioAssetId = "a1";
        audio.title = "t";
        audio.originalMediaId = "m1";
        audio.isOriginalAudio = true;
        audio.startTimeMs = 500L;
        c.captureSession.draft.audioInfo = audio;
        ShadowMediaMetadataRetriever.addMetadata("/sdcard/v1.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");

        ClipsPostCaptureController.importMedia(c.captureSource, c.stateHolder.captureState, c, null, "imp1",
                Collections.singletonList("/sdcard/v1.mp4"));
        assertEquals(new X.AudioDraftInfo("a1", "t", "m1", true, 500L), c.draftViewModel.audioInfoFlow.getValue());
        assertTrue(c.draftViewModel.hasOriginalMedia);
        assertEquals("FEED", last("camera_destination").get("destination"));
        LoadingDialog dialog = (LoadingDialog) c.loadingDialog.getValue();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(0x7f131826), dialog.getMessage().toString());

        await(() -> !c.repository.videoStore.getSegments().isEmpty());
        ClipSegment imported = c.repository.videoStore.getSegments().get(0);
        assertEquals(4000, imported.durationMs);
        assertEquals(MediaSource.GALLERY, imported.metadata.source);
        assertEquals(c.targetViewSizeProvider.getPreviewSize().getWidth(), imported.width);
        assertEquals("u1", c.draftViewModel.draftIdFlow.getValue());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void importOfUnreadableMediaShowsError() throws Exception {
        ClipsPostCaptureController c = start();
        ClipsPostCaptureController.importMedia(c.captureSource, c.stateHolder.captureState, c, new X.ImportedMedia(null),
                "imp2", Collections.singletonList("/sdcard/missing.mp4"));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(com.dalnera.basel.R.string.clips_no_active_video), ShadowToast.getTextOfLatestToast());
        assertTrue(c.repository.videoStore.getSegments().isEmpty());
    }

    @Test
    public void upsellSchedulesFeedNuxOnceAndTooltipHides() {
        ClipsPostCaptureController c = start("source", "FEED_POST");
        ClipsPostCaptureController.maybeScheduleUpsell(c);
        assertTrue(c.upsellScheduled);
        assertEquals(View.INVISIBLE, c.tooltipTextView.getVisibility());
        idle(1000);
        assertEquals(View.VISIBLE, c.tooltipTextView.getVisibility());
        assertEquals(1, NuxStores.forSession(session).getCount(FeedPostTooltipNux.KEY));
        ClipsPostCaptureController.maybeScheduleUpsell(c);
        idle(1000);
        assertEquals(1, NuxStores.forSession(session).getCount(FeedPostTooltipNux.KEY));

        c.tooltipEnterAnimator = new android.animation.AnimatorSet();
        c.hideTooltip();
        assertEquals(View.INVISIBLE, c.tooltipTextView.getVisibility());
        assertEquals(View.INVISIBLE, c.tooltipImageView.getVisibility());
        assertEquals(60f, c.tooltipImageView.getTranslationY(), 0f);
        assertNull(c.tooltipEnterAnimator);
    }

    @Test
    public void reelsUpsellNeedsPrefsAndGate() {
        ClipsPostCaptureController c = start();
        NuxStores.forSession(session).setCount(EditorIntroNux.KEY, 1);
        ConfigSource.set(36324767510318156L, true);
        android.content.SharedPreferences prefs = X.UpsellPrefsProvider.get(session).preferences;
        prefs.edit().putInt("basel_reels_post_cap_upsell_acquisition_display_count", 1)
                .putLong("basel_reels_post_cap_upsell_acquisition_last_seen_time_in_ms",
                        System.currentTimeMillis() - TimeUnit.DAYS.toMillis(5)).commit();
        ClipsPostCaptureController.maybeScheduleUpsell(c);
        assertFalse(c.upsellScheduled);

        prefs.edit().putInt("basel_reels_post_cap_upsell_acquisition_display_count", 2)
                .putLong("basel_reels_post_cap_upsell_acquisition_last_seen_time_in_ms",
                        System.currentTimeMillis() - TimeUnit.DAYS.toMillis(20)).commit();
        ClipsPostCaptureController.maybeScheduleUpsell(c);
        assertTrue(c.upsellScheduled);
        idle(1000);
        assertEquals(3, prefs.getInt("basel_reels_post_cap_upsell_acquisition_display_count", 0));
        assertEquals(1, count("reels_upsell_impression"));
        AlertDialog upsell = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(upsell.isShowing());
        assertEquals(app.getString(com.dalnera.basel.R.string.clips_reels_upsell_message), shadowOf(upsell).getMessage().toString());
    }

    @Test
    public void shareSheetOpensThenResumes() {
        ClipsPostCaptureController c = start("entry_point", "STORIES_TO_REELS");
        c.repository.videoStore.getSegments().addAll(Arrays.asList(segment(1000, MediaSource.CAMERA, null),
                segment(1000, MediaSource.CAMERA, null), segment(1000, MediaSource.CAMERA, null)));
        ClipsPostCaptureController.openShareSheet(c);
        Map marker = (Map) X.ClipsLoggerProvider.get(session).postCaptureMarker;
        assertEquals("STORIES_TO_REELS", marker.get("entry_point"));
        assertEquals(3, marker.get("num_segments"));
        assertTrue(busEvents.get(0) instanceof ShareSheetOpenEvent);
        LoadingDialog dialog = (LoadingDialog) c.loadingDialog.getValue();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(0x7f13478d), dialog.getMessage().toString());
        ClipsPostCaptureController.openShareSheet(c);
        assertTrue(busEvents.get(1) instanceof ShareSheetResumeEvent);
    }

    @Test
    public void nextTapChecksRunInOrder() {
        ClipsPostCaptureController c = start();
        ClipSegment gallery = segment(4000, MediaSource.GALLERY, null);
        gallery.name = "clip.mp4";
        gallery.uploading = true;
        c.repository.videoStore.getSegments().add(gallery);
        c.onNextButtonClicked();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(0x7f1317d9), shadowOf(alert).getTitle().toString());
        assertEquals(app.getString(0x7f1317d8, "clip.mp4"), shadowOf(alert).getMessage().toString());
        assertTrue(shadowOf(alert).getMessage().toString().contains("clip.mp4"));
        assertEquals(1, count("upload_blocked"));

        gallery.uploading = false;
        c.repository.templateSlotCount = 2;
        c.onNextButtonClicked();
        assertEquals(app.getString(com.dalnera.basel.R.string.clips_template_incomplete),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        c.repository.templateSlotCount = null;
        c.repository.exportResult.setValue(new StateResult(null, 1));
        c.onNextButtonClicked();
        assertEquals(app.getString(0x7f1318a3), ShadowToast.getTextOfLatestToast());
        assertEquals(1, count("audio_next_tapped"));

        c.repository.exportResult.setValue(null);
        c.onNextButtonClicked();
        assertEquals(app.getString(com.dalnera.basel.R.string.clips_no_active_video), ShadowToast.getTextOfLatestToast());
        assertTrue(busEvents.isEmpty());

        ClipsPostCaptureControllerFactory.onClipRendered(c, new ClipInfo(0, 4000, 0));
        c.onNextButtonClicked();
        assertTrue(busEvents.get(0) instanceof ShareSheetOpenEvent);

        c.remixExportState.uploadStatus.state = UploadState.SUCCESS;
        c.repository.timelineState.limits = new X.DurationLimits(5000, 90000);
        c.onNextButtonClicked();
        assertEquals(app.getString(com.dalnera.basel.R.string.clips_duration_invalid, 5, 90),
                ShadowToast.getTextOfLatestToast());
        c.repository.timelineState.limits = new X.DurationLimits(1000, 90000);
        c.remixExportState.remixParams = new RemixParams();
        c.remixExportState.remixParams.remixType = RemixType.REMIX;
        c.onNextButtonClicked();
        assertEquals(app.getString(0x7f134c74), ShadowToast.getTextOfLatestToast());
        assertEquals(1, busEvents.size());
    }

    @Test
    public void nextTapExportsCoverThenResumesShareSheet() throws Exception {
        ClipsPostCaptureController c = start();
        c.repository.videoStore.getSegments().add(segment(4000, MediaSource.CAMERA, null));
        ClipsPostCaptureControllerFactory.onClipRendered(c, new ClipInfo(0, 4000, 1));
        c.remixExportState.uploadStatus.state = UploadState.SUCCESS;
        c.shareSheetOpened = true;
        ((CoverController) c.coverControllerProvider.get()).stickerState.videoSticker = new VideoStickerDrawable(Color.BLUE);
        c.onNextButtonClicked();
        await(() -> c.coverPath != null);
        assertTrue(new java.io.File(c.coverPath).length() > 0);
        assertTrue(busEvents.get(0) instanceof ShareSheetResumeEvent);
    }

    @Test
    public void editTapAndStateChanges() {
        ClipsPostCaptureController c = start();
        c.captureMode = 1;
        c.onEditButtonClicked();
        assertTrue(c.drawableContainer.isTransitioning);
        assertEquals(1, NuxStores.forSession(session).getCount(EditButtonNux.KEY));
        assertEquals(View.GONE, c.editTooltipView.getVisibility());
        assertEquals("EDIT_BUTTON", last("camera_button_tap").get("button"));

        SuggestedTrack track = new SuggestedTrack();
        track.coverImageUrl = new ImageUrl("https://img.example/c.jpg");
        c.suggestedAudioState.suggestion.setValue(new SuggestedAudioResult(track));
        ClipsPostCaptureController.maybeShowAudioUpsellToast(null, c);
        idle(2000);
        PostCaptureStateMachineImpl machine = (PostCaptureStateMachineImpl) c.stateMachine;
        machine.transitionTo(PostCaptureEvent.EDITING, null);
        idle(1000);
        assertFalse(c.stickyToastController.isVisible);
        assertEquals(View.GONE, c.stickyToastController.view.getVisibility());

        machine.transitionTo(PostCaptureEvent.PREVIEW, null);
        View overlay = (View) c.previewOverlayView.getValue();
        assertSame(c.containerLayout, overlay.getParent());
        assertEquals(81, ((FrameLayout.LayoutParams) overlay.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, overlay.getVisibility());

        c.pendingToast = true;
        c.stickyToastController.hide();
        machine.transitionTo(PostCaptureEvent.IDLE, null);
        assertEquals(View.GONE, overlay.getVisibility());
        assertFalse(c.pendingToast);
        // The held-back toast is posted, then shown 2000 ms later.
        idle(0);
        idle(2000);
        assertEquals(View.VISIBLE, c.stickyToastController.view.getVisibility());

        c.repository.stickerState.stickers.add(new MediaStickerDrawable("m"));
        Object store = c.clipStickerStore.getValue();
        machine.transitionTo(PostCaptureEvent.CLIP_STICKER_RESET, null);
        assertTrue(c.repository.stickerState.stickers.isEmpty());
        assertFalse(store == c.clipStickerStore.getValue());
    }

    @Test
    public void drawerAndRemixButton() {
        ClipsPostCaptureController c = start();
        c.onDrawerShown();
        assertEquals(View.GONE, c.topControlsView.getVisibility());
        c.onDrawerDismissed(true);
        assertEquals(View.VISIBLE, c.topControlsView.getVisibility());
        assertSame(kotlin.Unit.INSTANCE, c.drawerClosedFlow.getValue());

        ((PostCaptureStateMachineImpl) c.stateMachine).transitionTo(PostCaptureEvent.EDITING, null);
        c.onDrawerShown();
        c.onDrawerDismissed(false);
        assertEquals(View.GONE, c.topControlsView.getVisibility());

        c.updateDrawerState(DrawerState.OPEN);
        assertSame(c.stateHolder.captureState.draft, c.repository.draftState.getValue());
        assertEquals(DrawerState.OPEN, ((DrawerEvent) busEvents.get(0)).state);

        c.remixExportState.remixParams = new RemixParams();
        c.remixExportState.remixParams.remixType = RemixType.SEQUENTIAL_REMIX;
        c.repository.videoStore.getSegments().add(segment(1000, MediaSource.CAMERA, null));
        ClipsPostCaptureController.updateRemixButtonVisibility(c);
        assertEquals(View.GONE, c.remixButton.getVisibility());
        c.repository.videoStore.getSegments().add(segment(1000, MediaSource.CAMERA, null));
        ClipsPostCaptureController.updateRemixButtonVisibility(c);
        assertEquals(View.VISIBLE, c.remixButton.getVisibility());
    }

    @Test
    public void draftSavingNeedsFreeStorage() {
        ClipsPostCaptureController c = start("reels_upsell_enabled", true, "upsell_eligible", true);
        assertTrue(ClipsPostCaptureController.isDraftSavingAvailable(c));
        ConfigSource.set(2342167776724405326L, true);
        ConfigSource.set(36606242487474685L, 200L);
        String data = Environment.getDataDirectory().getPath();
        ShadowStatFs.registerStats(data, 100000, 51200, 51200);
        assertFalse(ClipsPostCaptureController.isDraftSavingAvailable(c));
        ShadowStatFs.registerStats(data, 100000, 51201, 51201);
        assertTrue(ClipsPostCaptureController.isDraftSavingAvailable(c));

        assertTrue(ClipsPostCaptureController.isReelsUpsellEnabled(c));
        assertFalse(c.shouldShowDraftUpsell());
        ConfigSource.set(36324767510514765L, true);
        assertTrue(c.shouldShowDraftUpsell());
        assertFalse(c.maybeShowDraftSaveSheet());
    }

    @Test
    public void editedDraftGetsSaveSheetAndUpsellNuxOncePerVersion() {
        ClipsPostCaptureController c = start("draft_id", "d1", "reels_upsell_enabled", true);
        assertFalse(ClipsPostCaptureController.isDraftSavingAvailable(c));
        assertTrue(c.maybeShowDraftSaveSheet());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(c.activity.isFinishing());

        ConfigSource.set(36610374245817969L, 7L);
        assertTrue(c.shouldShowUpsellNux());
        X.PrefsProvider.forSession(session).getPreferences(X.PreferenceFile.SEEN_VERSIONS).edit()
                .putBoolean("7", true).commit();
        assertFalse(c.shouldShowUpsellNux());
    }

    @Test
    public void templateInfoFromTextsSegmentsAndTransitions() {
        ClipsPostCaptureController c = start();
        c.captureSession.templateFormats.add("9:16");
        c.cameraConfiguration.settings.format = "9:16";
        c.drawableContainer.layout(0, 0, 1080, 1920);
        SpannableString text = new SpannableString("hello");
        text.setSpan(new ColorSpan(Color.RED), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TimedDrawable timed = new TimedDrawable("t", new ClipsTextDrawable(text), new DrawableSpec(0));
        timed.setTimeRange(0, 3000);
        DrawableTransform transform = new DrawableTransform();
        transform.width = 200;
        transform.height = 100;
        transform.scale = 1.5f;
        transform.centerX = 540;
        transform.centerY = 960;
        c.drawableContainer.addDrawable(timed, DrawableOrigin.USER_ADDED, transform);
        ClipSegment first = segment(3000, MediaSource.CAMERA, "fade");
        first.incomingTransition = "wipe";
        c.repository.videoStore.getSegments().addAll(Arrays.asList(first, segment(2000, MediaSource.CAMERA, "zoom")));

        assertFalse(c.hasTemplateInfo());
        c.updateTemplateInfo(false);
        assertTrue(c.hasTemplateInfo());
        StoryTemplateDict dict = (StoryTemplateDict) ((TemplateDrawable) c.templateDrawable.getValue()).templateDict.getValue();
        ClipsTextInfo info = (ClipsTextInfo) dict.clipsTemplateInfo.timedTextsInfo.texts.get(0);
        assertEquals(0.2778, info.widthRatio, 1e-4);
        assertEquals(0.5, info.xRatio, 1e-9);
        assertEquals(0.5, info.yRatio, 1e-9);
        assertEquals(3000.0, info.endMs, 0);
        assertEquals("#FF0000", ((com.dalnera.api.schemas.ClipsTextColor) info.colors.get(0)).color);
        assertEquals(2, dict.clipsTemplateInfo.segmentInfos.size());
        List<ClipsTemplateTransitionEffectInfoImpl> transitions = dict.clipsTemplateInfo.transitions;
        assertEquals(3, transitions.size());
        assertEquals("wipe", transitions.get(0).name);
        assertEquals(0L, transitions.get(0).offsetMs);
        assertEquals(Integer.valueOf(2), transitions.get(2).position);
        assertEquals(5000L, transitions.get(2).offsetMs);
        assertEquals(500L, transitions.get(1).durationMs);

        c.updateTemplateInfo(true);
        assertFalse(c.hasTemplateInfo());
        c.cameraConfiguration.settings.format = "1:1";
        c.updateTemplateInfo(false);
        assertNull(((TemplateDrawable) c.templateDrawable.getValue()).templateDict.getValue());
    }

    @Test
    public void timelineCallbacksSeekAndLog() {
        ClipsPostCaptureController c = start();
        c.onScrubProgress(0.5f);
        assertEquals(0, c.videoPlayer.getCurrentPositionMs());
        ClipsPostCaptureControllerFactory.onClipRendered(c, new ClipInfo(1000, 5000, 0));
        c.onScrubProgress(0.5f);
        assertEquals(2000, c.videoPlayer.getCurrentPositionMs());

        c.onTimelineScrolled(true);
        assertEquals("CLIPS_TIMELINE_SCROLL", last("IG_CAMERA_CLIPS_TIMELINE_SCROLL").get("surface"));
        AnalyticsLogger.forSession(session).samplingRate = 0;
        c.onTimelineScrolled(true);
        assertEquals(1, count("IG_CAMERA_CLIPS_TIMELINE_SCROLL"));
    }
}
