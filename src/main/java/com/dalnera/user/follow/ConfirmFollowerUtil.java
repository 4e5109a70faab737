/*
 * Runs the confirm-follower flow: it confirms a follower on the server with callbacks before and
 * after, and shows a restriction dialog when the failure payload calls for one. It also presents
 * the risky-actor and educational bottom sheets and sends two teen OSA GraphQL requests.
 * processFollowerConfirmation is a resumable state machine whose ConfirmFollowerContinuation
 * carries its inputs across the onStart, confirmFollower and onSuccess/onFailure suspension
 * points. Both bottom-sheet methods build a ConfirmFollowerLogger from the user's logging tree,
 * share one SheetState between sheet actions and log an impression after showing. The OSA methods
 * only enqueue their requests and return.
 */
package com.dalnera.user.follow;

import X.ActivityScope;
import X.ActivityScopes;
import X.AnalyticsLogger;
import X.BottomSheet;
import X.BottomSheetBuilder;
import X.CallInput;
import X.CommonHelpers;
import X.ConfirmFollowEvent;
import X.ConfirmFollowerContinuation;
import X.ConfirmFollowerLogger;
import X.ConfirmFollowerSheetType;
import X.CoreHelpers;
import X.EducationalEvent;
import X.EducationalSheetFragment;
import X.EligibilityChecker;
import X.EligibilityTree;
import X.EntryPointKeys;
import X.EntryPointNames;
import X.ErrorPayload;
import X.FailureInfo;
import X.FollowCallbacks;
import X.FollowEvent;
import X.FollowResponse;
import X.FollowSuspendBlock;
import X.FriendshipService;
import X.FriendshipServices;
import X.GraphQLParams;
import X.GraphQLRequests;
import X.GraphQLService;
import X.GraphQLTree;
import X.GraphQLUtils;
import X.ImageTree;
import X.LazyFactory;
import X.LazyProvider;
import X.MiscUtils;
import X.NoOpRequestCallback;
import X.NumberHelpers;
import X.RequestFailure;
import X.RequestOutcome;
import X.RequestSuccess;
import X.RequestVariables;
import X.ResponseCallback;
import X.RestrictionDialogLauncher;
import X.RestrictionDialogs;
import X.ResultHelpers;
import X.RiskyActorEvent;
import X.RiskyActorSheetFragment;
import X.RiskyActorSheetListener;
import X.SchemaTree;
import X.SheetDismissAction;
import X.SheetPrimaryAction;
import X.SheetSecondaryAction;
import X.SheetState;
import X.SuspendContinuation;
import X.SuspensionMarker;
import X.TeenOsaConnectionInfoParser;
import X.TeenOsaConnectionListener;
import X.TextHelpers;
import X.TreeSchema;
import X.TreeText;
import X.UiHelpers;
import X.UserFields;
import X.ValueHelpers;
import X.ViewCountFailureHandler;
import X.ViewCountMutationParser;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;

public final class ConfirmFollowerUtil {
    /**
     * Shared instance built through the int constructor; every method here is static, so an
     * instance is only needed as the util argument of processFollowerConfirmation.
     */
    public static final ConfirmFollowerUtil INSTANCE = new ConfirmFollowerUtil(0);
    /**
     * Created on first getValue and shared by all calls; the failure path reads it as the
     * EligibilityChecker that decides whether a restriction dialog is shown.
     */
    public static final Lazy<Object> experiment = LazyFactory.create(new LazyProvider(160));

    public ConfirmFollowerUtil() {}

    /**
     * Notifies the callbacks, confirms the follower on the server and, on failure, may show a
     * restriction dialog before reporting the outcome.
     */
    public static final Object processFollowerConfirmation(Context context, UserSession userSession,
            FollowCallbacks callbacks, ConfirmFollowerUtil util, ConfirmFollowEvent event,
            SuspendContinuation continuation, boolean confirmFlag, boolean interactiveFlag) {
        // On first entry these locals hold the arguments; when resuming at label 1 or 2 they are
        // overwritten from the fields saved in the continuation.
        int interactive = interactiveFlag ? 1 : 0;
        Context savedContext = context;
        FollowCallbacks savedCallbacks = callbacks;
        UserSession savedSession = userSession;
        FollowEvent savedEvent = event;
        GraphQLTree dialogTree = null;
        ConfirmFollowerContinuation state;
        resume: {
            // A ConfirmFollowerContinuation with the sign bit set is being resumed, so the bit is
            // cleared to recover its label (0x80000002 becomes 2); anything else is wrapped in a
            // new continuation starting at label 0.
            if (continuation instanceof ConfirmFollowerContinuation) {
                state = (ConfirmFollowerContinuation) continuation;
                int flags = state.label;
                if ((flags & 0x80000000) != 0) {
                    state.label = flags - Integer.MIN_VALUE;
                    break resume;
                }
            }
            state = new ConfirmFollowerContinuation(util, continuation);
        }
        Object result = state.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        int dialogFlag;
        confirm: {
            // Labels mean: 0 first entry, 1 after onStart, 2 after confirmFollower, 3 after
            // onSuccess, 4 after onFailure. Labels 3 and 4 only check for a failure and finish
            // with Unit, discarding the callback's value.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            throw CoreHelpers.invalidCoroutineState();
                        }
                        ResultHelpers.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    // Resuming after confirmFollower restores the inputs and jumps to response
                    // handling, with result holding the RequestOutcome.
                    dialogFlag = state.dialogFlag;
                    interactive = state.interactiveFlag ? 1 : 0;
                    confirmFlag = state.confirmFlag;
                    savedContext = (Context) state.context;
                    savedCallbacks = (FollowCallbacks) state.callbacks;
                    savedSession = (UserSession) state.session;
                    savedEvent = (FollowEvent) state.event;
                    ResultHelpers.throwOnFailure(result);
                    break confirm;
                }
                // Resuming after onStart restores the saved inputs and falls through to the server
                // call.
                dialogFlag = state.dialogFlag;
                interactive = state.interactiveFlag ? 1 : 0;
                confirmFlag = state.confirmFlag;
                savedContext = (Context) state.context;
                savedCallbacks = (FollowCallbacks) state.callbacks;
                savedSession = (UserSession) state.session;
                savedEvent = (FollowEvent) state.event;
                ResultHelpers.throwOnFailure(result);
            } else {
                ResultHelpers.throwOnFailure(result);
                // The dialog flag follows interactiveFlag only when a context exists, so a null
                // context always sends showDialog as false.
                dialogFlag = 0;
                if (context != null) {
                    dialogFlag = interactive;
                }
                GraphQLTree userTree = event.userTree;
                // onStart receives the string stored under key 356255459 when present, otherwise
                // the user id from GraphQLUtils.
                String storedId = userTree.getString(356255459);
                String startId = storedId == null ? GraphQLUtils.getUserId(userTree) : storedId;
                // All inputs are saved in the continuation before the suspending call so the
                // label-1 branch can restore them.
                state.event = event;
                state.session = userSession;
                state.callbacks = callbacks;
                state.context = context;
                state.confirmFlag = confirmFlag;
                state.interactiveFlag = interactiveFlag;
                state.dialogFlag = dialogFlag;
                state.label = 1;
                if (callbacks.onStart(startId, state) == suspended) {
                    return suspended;
                }
            }
            FriendshipService service = FriendshipServices.get(savedSession);
            String targetUserId = ValueHelpers.getTargetUserId(savedEvent);
            Boolean confirm = confirmFlag;
            Boolean showDialog = ValueHelpers.toBoolean(dialogFlag);
            state.event = savedEvent;
            state.session = savedSession;
            state.callbacks = savedCallbacks;
            state.context = savedContext;
            state.confirmFlag = confirmFlag;
            state.interactiveFlag = interactive != 0;
            state.dialogFlag = dialogFlag;
            state.label = 2;
            // The boxed confirmFlag and dialogFlag become the confirm and showDialog arguments;
            // label 2, set just before, makes a suspended call resume straight into response
            // handling.
            result = service.confirmFollower(confirm, showDialog, targetUserId, state);
            if (result == suspended) {
                return suspended;
            }
        }
        RequestOutcome response = (RequestOutcome) result;
        Object callbackResult;
        if (response instanceof RequestSuccess) {
            FollowResponse followResponse = (FollowResponse) ((RequestSuccess) response).value;
            // The references are cleared before the final callback because labels 3 and 4 never
            // read them, so the continuation stops holding the context, session and callbacks
            // while suspended.
            state.event = null;
            state.session = null;
            state.callbacks = null;
            state.context = null;
            state.confirmFlag = confirmFlag;
            state.interactiveFlag = interactive != 0;
            state.dialogFlag = dialogFlag;
            state.label = 3;
            callbackResult = savedCallbacks.onSuccess(followResponse, state);
        } else {
            if (!(response instanceof RequestFailure)) {
                throw CoreHelpers.newUnexpectedTypeError();
            }
            // The failure's payload is read as a FollowResponse; a null payload, a missing error
            // payload or a null context skips the dialog and goes straight to onFailure.
            FailureInfo failure = (FailureInfo) ((RequestFailure) response).error;
            FollowResponse followResponse = (FollowResponse) failure.getPayload();
            if (followResponse != null) {
                ErrorPayload errorPayload = followResponse.errorPayload;
                if (errorPayload != null && savedContext != null) {
                    GraphQLTree errorTree = MiscUtils.getRequiredTree(errorPayload, "itas-android", -117161304);
                    Lazy<Object> lazyChecker = experiment;
                    EligibilityChecker checker = (EligibilityChecker) lazyChecker.getValue();
                    // Without dialog info in the error tree, the checker receives null eligibility
                    // instead of a parsed EligibilityTree.
                    GraphQLTree dialogInfo = errorTree.CUP(-539823367);
                    int hasDialogInfo = 1;
                    if (dialogInfo == null) {
                        dialogInfo = null;
                        hasDialogInfo = 0;
                    }
                    int hasDialog = 0;
                    EligibilityTree eligibility;
                    if (hasDialogInfo != 0) {
                        GraphQLTree eligibilityTree = dialogInfo.getRequiredTree(1494407692);
                        eligibility = new EligibilityTree(eligibilityTree);
                    } else {
                        eligibility = null;
                    }
                    Integer entryPoint = EntryPointKeys.DEFAULT;
                    // When the checker accepts the session, eligibility and default entry point,
                    // the dialog info is read again for the dialog tree. A dialog also needs
                    // non-null text from TreeText.read and a target user id that parses as a long:
                    // "12345" gives 12345, while a non-numeric id gives null and no dialog.
                    if (checker.isEligible(savedSession, eligibility, entryPoint)) {
                        lazyChecker.getValue();
                        GraphQLTree dialogInfoAgain = errorTree.CUP(-539823367);
                        if (dialogInfoAgain != null) {
                            dialogTree = MiscUtils.getTree(dialogInfoAgain, -1114493505);
                            hasDialog = 1;
                        }
                        String followUserId = ValueHelpers.getTargetUserId(savedEvent);
                        if (hasDialog != 0) {
                            String dialogText = TreeText.read(dialogTree);
                            if (dialogText != null) {
                                GraphQLTree imageTree = dialogTree.getRequiredTree(-516777329);
                                String imageUrl = EligibilityChecker.imageUrlOf(new ImageTree(imageTree));
                                Number parsedUserId = NumberHelpers.parseLongOrNull(followUserId);
                                if (parsedUserId != null) {
                                    long userIdValue = parsedUserId.longValue();
                                    RestrictionDialogLauncher launcher = RestrictionDialogs.LAUNCHER;
                                    String entryPointName = EntryPointNames.nameOf(entryPoint);
                                    // The image URL is wrapped as text and the secondary text is
                                    // empty; the launch does not suspend this method, so onFailure
                                    // follows directly.
                                    launcher.launch(savedContext, savedSession, TextHelpers.wrapText(imageUrl),
                                            entryPointName, dialogText, "", userIdValue);
                                }
                            }
                        }
                    }
                }
            }
            // onFailure runs whether or not a dialog was launched.
            state.event = null;
            state.session = null;
            state.callbacks = null;
            state.context = null;
            state.confirmFlag = confirmFlag;
            state.interactiveFlag = interactive != 0;
            state.dialogFlag = dialogFlag;
            state.label = 4;
            callbackResult = savedCallbacks.onFailure(failure, state);
        }
        // A suspended success or failure callback suspends this method too; a direct return ends
        // with Unit.
        if (callbackResult == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows the risky-actor sheet for the event's user, passing the fragment's listener the
     * activity, sheet, logger, callbacks, event and sheet state.
     */
    public static void showRiskyActorBottomSheet(FragmentActivity activity, GraphQLTree riskyActorInfo,
            AnalyticsLogger analyticsLogger, UserSession userSession, FollowCallbacks callbacks,
            RiskyActorEvent event) {
        GraphQLTree userTree = event.userTree;
        GraphQLTree loggingTree = userTree.getRequiredTree(796348821);
        // The check throws NullPointerException if the user has no logging tree, before any UI is
        // built.
        Objects.requireNonNull(loggingTree);
        TreeSchema schema = GraphQLUtils.newTreeSchema("itas-android", 796348821);
        SchemaTree schemaTree = new SchemaTree(schema, loggingTree);
        ConfirmFollowerLogger logger = new ConfirmFollowerLogger(analyticsLogger, userSession, schemaTree);
        SheetState sheetState = UiHelpers.newSheetState();
        BottomSheetBuilder builder = UiHelpers.newBottomSheetBuilder(userSession);
        builder.dimBackground = true;
        // The same SheetState goes to the dismiss action and to the fragment listener, so both
        // work on one state for this sheet.
        builder.dismissListener = new SheetDismissAction(3, sheetState, logger, userSession);
        BottomSheet bottomSheet = builder.build();
        RiskyActorSheetFragment profileActionFollowTwoButtonFragment = new RiskyActorSheetFragment();
        profileActionFollowTwoButtonFragment.listener = new RiskyActorSheetListener(activity, userSession,
                bottomSheet, logger, callbacks, event, sheetState);
        // A missing profile picture URL becomes an empty string; the picture's url, height and
        // width then travel to the fragment in the bundle.
        String profileName = UserFields.getProfilePicUrl(userTree);
        SimpleImageUrl simpleImageUrl = UiHelpers.newSimpleImageUrl(profileName == null ? "" : profileName);
        String userId = GraphQLUtils.getUserId(userTree);
        ProfilePicImageUrl profilePicImageUrl = new ProfilePicImageUrl(simpleImageUrl, userId);
        Bundle bundle = UiHelpers.newBundle();
        String username = UserFields.getUsername(userTree);
        bundle.putString("confirm_follower_risky_actor_bottomsheet_username", username != null ? username : "");
        SimpleImageUrl profilePic = profilePicImageUrl.simpleImageUrl;
        bundle.putString("confirm_follower_risky_actor_bottomsheet_profile_pic_url", profilePic.url);
        bundle.putInt("confirm_follower_risky_actor_bottomsheet_profile_pic_height", profilePic.height);
        bundle.putInt("confirm_follower_risky_actor_bottomsheet_profile_pic_width", profilePic.width);
        // The mutual follower count and join date go into the bundle only when present, while the
        // account location is put even when null.
        Number mutualFollowerCount = riskyActorInfo.getNumber(-1580206298);
        if (mutualFollowerCount != null) {
            bundle.putInt("confirm_follower_risky_actor_bottomsheet_mutual_follower_count",
                    mutualFollowerCount.intValue());
        }
        Number dateJoined = riskyActorInfo.getNumber(-1269244768);
        if (dateJoined != null) {
            bundle.putLong("confirm_follower_risky_actor_bottomsheet_date_joined", dateJoined.intValue());
        }
        bundle.putString("confirm_follower_risky_actor_bottomsheet_account_location",
                riskyActorInfo.getString(1375046891));
        profileActionFollowTwoButtonFragment.setSheetArguments(bundle);
        // The impression, tagged RISKY_ACTOR, is logged only after show is called.
        bottomSheet.show(activity, profileActionFollowTwoButtonFragment);
        logger.logImpression(ConfirmFollowerSheetType.RISKY_ACTOR);
    }

    public static final void showEducationalBottomSheet(FragmentActivity fragmentActivity,
            AnalyticsLogger analyticsLogger, UserSession userSession, FollowCallbacks callbacks,
            EducationalEvent event) {
        ActivityScope scope = ActivityScopes.of(fragmentActivity);
        // FollowSuspendBlock is launched in the activity's scope with the callbacks, session and
        // event before any sheet UI is built.
        CommonHelpers.launch(new FollowSuspendBlock(callbacks, userSession, event, null, 22), scope);
        GraphQLTree loggingTree = event.userTree.getRequiredTree(796348821);
        Objects.requireNonNull(loggingTree);
        TreeSchema schema = GraphQLUtils.newTreeSchema("itas-android", 796348821);
        SchemaTree schemaTree = new SchemaTree(schema, loggingTree);
        ConfirmFollowerLogger logger = new ConfirmFollowerLogger(analyticsLogger, userSession, schemaTree);
        EducationalSheetFragment fragment = new EducationalSheetFragment();
        SheetState sheetState = UiHelpers.newSheetState();
        BottomSheetBuilder builder = UiHelpers.newBottomSheetBuilder(userSession);
        // The primary button's action shares sheetState with the dismiss action and its tap
        // dismisses the sheet; the secondary action gets the activity, session and logger; the
        // sheet cannot be dragged.
        builder.primaryButtonText = fragmentActivity.getString(2131959662);
        builder.primaryButtonEnabled = true;
        builder.primaryButtonListener = new SheetPrimaryAction(2, sheetState, logger);
        builder.primaryButtonDismisses = true;
        builder.secondaryButtonText = fragmentActivity.getString(2131959663);
        builder.secondaryButtonEnabled = true;
        builder.secondaryButtonListener = new SheetSecondaryAction(31, fragmentActivity, userSession, logger);
        builder.draggable = false;
        builder.dimBackground = true;
        builder.dismissListener = new SheetDismissAction(2, sheetState, logger, userSession);
        // Unlike the risky-actor sheet, this one is shown through MiscUtils from the builder, with
        // an EducationalSheetFragment that receives no arguments bundle.
        MiscUtils.showBottomSheet(fragmentActivity, fragment, builder);
        logger.logImpression(ConfirmFollowerSheetType.EDUCATIONAL);
    }

    /**
     * Queries connection info for the user's id with UKTeenOSAConnectionInfoQuery; the id goes
     * into the params while the variables stay empty, and the request is only enqueued, with the
     * parsed response reaching the listener through ResponseCallback.
     */
    public static void fetchTeenOsaConnectionInfo(GraphQLTree userTree, UserSession userSession,
            TeenOsaConnectionListener listener) {
        GraphQLService service = GraphQLUtils.getGraphQLService(userSession);
        GraphQLParams params = CommonHelpers.newParams();
        GraphQLParams extraParams = CommonHelpers.newParams();
        String userId = GraphQLUtils.getUserId(userTree);
        params.putString("user_id", userId);
        RequestVariables variables = CommonHelpers.newVariables();
        Map paramsCopy = params.getParamsCopy();
        Map extraParamsCopy = extraParams.getParamsCopy();
        TeenOsaConnectionInfoParser parser = TeenOsaConnectionInfoParser.INSTANCE;
        PandoGraphQLRequest request = GraphQLRequests.newQuery(variables, "UKTeenOSAConnectionInfoQuery",
                "fetch__XDTUserDict", CoreHelpers.defaultRequestTags(), paramsCopy, extraParamsCopy, parser);
        GraphQLUtils.enqueue(null, new ResponseCallback(listener, 16), service, request, userSession);
    }

    /**
     * Sends the view-count mutation with should_increase_to_max_view_count set from shouldIncrease
     * and bound under "data"; success goes to NoOpRequestCallback and failures to
     * ViewCountFailureHandler, so callers get no result.
     */
    public static final void increaseUkTeenOsaViewCount(UserSession userSession, boolean shouldIncrease) {
        GraphQLService service = GraphQLUtils.getGraphQLService(userSession);
        CallInput callInput = GraphQlCallInput.A02.A02();
        callInput.setBoolean("should_increase_to_max_view_count", null);
        callInput.setBoolean("should_increase_to_max_view_count", shouldIncrease);
        GraphQLParams params = CommonHelpers.newParams();
        GraphQLParams extraParams = CommonHelpers.newParams();
        ValueHelpers.putCallInput(callInput, params, "data");
        RequestVariables variables = CommonHelpers.newVariables();
        Map paramsCopy = params.getParamsCopy();
        Map extraParamsCopy = extraParams.getParamsCopy();
        ViewCountMutationParser parser = ViewCountMutationParser.INSTANCE;
        PandoGraphQLRequest request = GraphQLRequests.newMutation(variables,
                "IncreaseUKTeenOSABottomSheetViewCountMutation", "xdt_increase_uk_teen_osa_bottom_sheet_view_count",
                CoreHelpers.defaultRequestTags(), paramsCopy, extraParamsCopy, parser);
        ViewCountFailureHandler failureHandler = ViewCountFailureHandler.INSTANCE;
        GraphQLUtils.enqueue(NoOpRequestCallback.INSTANCE, failureHandler, service, request, userSession);
    }

    public ConfirmFollowerUtil(int i) {}
}
