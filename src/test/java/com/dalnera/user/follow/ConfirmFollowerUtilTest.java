package com.dalnera.user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Json.nameFor;
import static testing.Json.obj;

import X.AnalyticsLogger;
import X.ConfirmFollowEvent;
import X.EducationalEvent;
import X.FailureInfo;
import X.FollowCallbacks;
import X.FollowResponse;
import X.GraphQLService;
import X.GraphQLTree;
import X.RequestOutcome;
import X.RequestSuccess;
import X.RestrictionDialogFragment;
import X.RestrictionDialogLauncher;
import X.RiskyActorEvent;
import X.SuspendContinuation;
import X.SuspensionMarker;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import com.dalnera.common.session.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConfirmFollowerUtilTest {
    private static final String LOGGING = nameFor(796348821);
    private final UserSession session = new UserSession("7", "token-7");
    private final List<Object> results = new ArrayList<>();
    private final SuspendContinuation caller = results::add;
    private final List<String> reports = new ArrayList<>();
    private final FollowCallbacks callbacks = new FollowCallbacks() {
        public Object onStart(String userId, SuspendContinuation c) {
            return reports.add("start " + userId);
        }

        public Object onSuccess(FollowResponse response, SuspendContinuation c) {
            return reports.add("success " + response.status);
        }

        public Object onFailure(FailureInfo failure, SuspendContinuation c) {
            return reports.add("failure " + failure.getMessage());
        }
    };
    private BackendServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        // Viewer 7 has pending requests from 42 and "abc"; a restriction, when set, carries its dialog.
        server = BackendServer.withAllEndpoints(obj("{'users': {'7': {'pending_follow_requests': ['42', 'abc']}},"
                + "'fetch__XDTUserDict': {'$by': 'user_id', '42': {'is_connected': true}}}")).start(0);
        System.setProperty(GraphQLService.BASE_URL_PROPERTY, server.baseUrl());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(GraphQLService.BASE_URL_PROPERTY);
    }

    /** A JSON object of the keys and values (String, Number, Boolean or JsonObject) in turn. */
    private static JsonObject json(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], new Gson().toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    private static GraphQLTree user(String id) {
        return new GraphQLTree(json("id", id, "strong_id__", "S" + id, "username", "alice",
                "profile_pic_url", "https://x/p.jpg", LOGGING, json("source", "requests")));
    }

    private JsonObject viewer() {
        return server.data().getAsJsonObject("users").getAsJsonObject("7");
    }

    private void restrict() {
        viewer().add("follow_restriction", json(nameFor(-117161304), json(nameFor(-539823367), json(
                nameFor(1494407692), json(), nameFor(-1114493505), json("text", "Restricted here",
                        nameFor(-516777329), json("url", "https://x/r.jpg"))))));
    }

    private Fragment shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void confirmationAddsTheFollowerAndReportsSuccess() throws Exception {
        Object result = ConfirmFollowerUtil.processFollowerConfirmation(activity, session, callbacks,
                ConfirmFollowerUtil.INSTANCE, new ConfirmFollowEvent(user("42")), caller, true, true);
        assertEquals(SuspensionMarker.COROUTINE_SUSPENDED, result);
        await(() -> !results.isEmpty());
        assertEquals(List.of(Unit.INSTANCE), results);
        assertEquals(List.of("start S42", "success ok"), reports);
        assertEquals("[\"42\"]", viewer().get("followers").toString());
        assertEquals("[\"abc\"]", viewer().get("pending_follow_requests").toString());
    }

    @Test
    public void restrictedConfirmationLaunchesTheDialogAndReportsFailure() throws Exception {
        restrict();
        ConfirmFollowerUtil.processFollowerConfirmation(activity, session, callbacks,
                ConfirmFollowerUtil.INSTANCE, new ConfirmFollowEvent(user("42")), caller, true, true);
        await(() -> !results.isEmpty());
        assertEquals(List.of("start S42", "failure This follow request can't be confirmed."), reports);
        Bundle args = shown(RestrictionDialogLauncher.TAG).requireArguments();
        assertEquals("Restricted here", args.getString(RestrictionDialogFragment.TEXT));
        assertEquals("https://x/r.jpg", args.getString(RestrictionDialogFragment.IMAGE_URL));
        assertEquals(42L, args.getLong(RestrictionDialogFragment.USER_ID));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(viewer().has("pending_follow_requests") && !viewer().has("followers"));
    }

    @Test
    public void nonNumericTargetLaunchesNoDialogButReportsFailure() throws Exception {
        restrict();
        ConfirmFollowerUtil.processFollowerConfirmation(activity, session, callbacks,
                ConfirmFollowerUtil.INSTANCE, new ConfirmFollowEvent(user("abc")), caller, true, true);
        await(() -> !results.isEmpty());
        assertEquals(List.of("start Sabc", "failure This follow request can't be confirmed."), reports);
        assertNull(shown(RestrictionDialogLauncher.TAG));
    }

    @Test
    public void riskyActorSheetShowsTheUserAndLogsItsImpression() {
        AnalyticsLogger analytics = new AnalyticsLogger();
        GraphQLTree info = new GraphQLTree(json(nameFor(-1580206298), 12, nameFor(-1269244768), 1600000000,
                nameFor(1375046891), "London"));
        ConfirmFollowerUtil.showRiskyActorBottomSheet(activity, info, analytics, session, callbacks,
                new RiskyActorEvent(user("42")));
        Bundle args = shown("RiskyActorSheetFragment").requireArguments();
        String key = "confirm_follower_risky_actor_bottomsheet_";
        assertEquals("alice", args.getString(key + "username"));
        assertEquals("https://x/p.jpg", args.getString(key + "profile_pic_url"));
        assertEquals(12, args.getInt(key + "mutual_follower_count"));
        assertEquals(1600000000L, args.getLong(key + "date_joined"));
        assertEquals("London", args.getString(key + "account_location"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("RISKY_ACTOR", analytics.events.get(0).get("sheet"));
        assertEquals("{\"source\":\"requests\"}", analytics.events.get(0).get("logging_data"));
    }

    @Test
    public void educationalSheetShowsItsButtonsAndConfirmsTheFollow() throws Exception {
        AnalyticsLogger analytics = new AnalyticsLogger();
        ConfirmFollowerUtil.showEducationalBottomSheet(activity, analytics, session, callbacks,
                new EducationalEvent(user("42")));
        assertTrue(shown("EducationalSheetFragment") != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("#7f131f6e", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("#7f131f6f", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("EDUCATIONAL", analytics.events.get(0).get("sheet"));
        await(() -> reports.size() == 2);
        assertEquals(List.of("start S42", "success ok"), reports);
        assertEquals("[\"42\"]", viewer().get("followers").toString());
    }

    @Test
    public void teenOsaConnectionInfoReachesTheListener() throws Exception {
        List<RequestOutcome> outcomes = new ArrayList<>();
        ConfirmFollowerUtil.fetchTeenOsaConnectionInfo(user("42"), session, outcomes::add);
        await(() -> !outcomes.isEmpty());
        GraphQLTree data = (GraphQLTree) ((RequestSuccess) outcomes.get(0)).value;
        assertTrue(data.getRequiredTree("fetch__XDTUserDict".hashCode()).getBooleanValue("is_connected".hashCode()));
    }

    @Test
    public void viewCountMutationIsAppliedToTheServerData() throws Exception {
        ConfirmFollowerUtil.increaseUkTeenOsaViewCount(session, false);
        String root = "xdt_increase_uk_teen_osa_bottom_sheet_view_count";
        await(() -> {
            synchronized (server.data()) {
                return server.data().has(root);
            }
        });
        assertEquals("{\"should_increase_to_max_view_count\":false}", server.data().get(root).toString());
    }
}
