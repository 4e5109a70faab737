/*
 * Runs login and account-discovery calls as resumable state machines. Each public method takes a
 * continuation and checks its label to tell a first call from a resumed one. On a first call it
 * saves the locals it will need into that continuation, starts asynchronous work, and returns the
 * suspended marker if the work has not finished. The two login methods build a LoginFlowHandler
 * tied to the caller's callbacks, await an API task, and turn the challenge, failure or success
 * outcome into a UI state or a LoginResult. The two fetch methods schedule SsoFetchTask runners
 * and map the session info they return into account models.
 */
package com.dalnera.basel.login.viewmodel;

import X.IntEnums;
import X.ErrorHelper;
import X.ResultUtils;
import X.SharedHelpers;
import X.CommonHelpers;
import X.RequestUtils;
import X.LogHelpers;
import X.CoroutineHelpers;
import X.Session;
import X.TaskFailure;
import X.TaskResult;
import X.FlowTypes;
import X.SuspendContinuation;
import X.SuspendState;
import X.TreeModel;
import X.TreeModelBase;
import X.CollectionUtils;
import X.TreeReader;
import X.AnalyticsModule;
import X.TaskScheduler;
import X.ResultCheck;
import X.SsoAccount;
import X.SsoExtras;
import X.NullChecks;
import X.EmptySetHolder;
import X.LoginNoticeState;
import X.StopDeletionState;
import X.LoginErrorState;
import X.LoginResponseBase;
import X.SuspendResult;
import X.LoginFailed;
import X.LoginNotCompleted;
import X.LoginSucceeded;
import X.LoginRedirected;
import X.TaskSuccess;
import X.DefaultRequestOptions;
import X.ContinuationCallback;
import X.LoginResponse;
import X.LoginFlowHandler;
import X.TreeSchema;
import X.ButtonType;
import X.DeviceIds;
import X.LoginOrigin;
import X.LoginResult;
import X.ResponseTraits;
import X.LoginOutcomeResolver;
import X.ApiTask;
import X.InstagramSsoAccount;
import X.ResponseButton;
import X.LoginTracker;
import X.ResponseAction;
import X.LoginRequests;
import X.RequestBuilder;
import X.RequestBuilderBase;
import X.ApiChallenge;
import X.ApiOutcome;
import X.ResponseInspector;
import X.RequestFactories;
import X.RequestFactory;
import X.ApiResponse;
import X.ApiCompleted;
import X.LinkedAccountsStore;
import X.LoginCallbacks;
import X.LoginTrackers;
import X.SsoFetchTask;
import X.UseCaseContinuation;
import X.SessionContinuation;
import X.SsoRequestRunner;
import X.EncodedStrings;
import X.ResponseParsers;
import X.LoginResultListener;
import X.SsoContinuation;
import X.LoginFlowContinuation;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import redex.$StoreFenceHelper;

/**
 * Holds no mutable state of its own; the application and session fixed at construction are shared
 * by all four methods.
 */
public final class LoginUseCase {
    /**
     * Passed to device-id lookups, the account-login request and every SsoFetchTask.
     */
    public final Application application;
    /**
     * Read only by fetchInstagramSsoSessions, and only when it is a UserSession, to look up linked
     * accounts.
     */
    public final Session session;

    public LoginUseCase(Application application, Session session) {
        NullChecks.checkNotNull(session);
        NullChecks.checkNotNullParam(application);
        this.session = session;
        this.application = application;
    }

    /**
     * Sends the continue-as-Instagram request and returns either the suspended marker or a wrapped
     * UI state. A challenge hands the response to the handler and returns a wrapped Unit. A
     * response with a stop-deletion token gives a StopDeletionState, and a non-empty notice detail
     * gives a LoginNoticeState. Every other case ends in a LoginErrorState, including a normal
     * login that ran the success callback. The onSuccess and onFailure callbacks may be null
     * because each call is guarded.
     */
    public final Object continueAsInstagramLogin(Activity activity, Uri uri, AnalyticsModule module, String deviceId,
            String machineId, String authorizationToken, String stopDeletionToken, String tosDisplayedForUserId,
            SuspendContinuation continuation, Function0 onSuccess, Function0 onFailure, Function1 onEvent,
            Function3 onResult) {
        // These locals hold the arguments on a first call and are overwritten from the
        // continuation on a resumed call, so code after the await uses only them.
        Function0 failureCallback = onFailure;
        Function0 successCallback = onSuccess;
        String savedAuthToken = authorizationToken;
        String savedMachineId = machineId;
        String savedDeviceId = deviceId;
        Activity savedActivity = activity;
        LoginFlowContinuation state;
        int label;
        // Reuse the continuation when resuming this method, otherwise start a new one
        if (continuation instanceof LoginFlowContinuation && (state = (LoginFlowContinuation) continuation).$t == 1
                && ((label = state.label) & 0x80000000) != 0) {
            // Clears the high bit that marks a resumed call. For example, a stored label of
            // 0x80000001 minus Integer.MIN_VALUE wraps around to 1, the label of the single
            // suspension point.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new LoginFlowContinuation(this, continuation, 1);
        }
        Object result = state.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        Ref.BooleanRef flag;
        LoginFlowHandler handler;
        // Label 0 is a first call and label 1 is a resume after the request await; any other label
        // cannot come from this method and is rejected.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw ErrorHelper.illegalResume();
            }
            handler = (LoginFlowHandler) state.savedHandler;
            flag = (Ref.BooleanRef) state.savedFlag;
            failureCallback = (Function0) state.savedOnFailure;
            successCallback = (Function0) state.savedOnSuccess;
            savedAuthToken = (String) state.savedAuthToken;
            savedMachineId = (String) state.savedMachineId;
            savedDeviceId = (String) state.savedDeviceId;
            savedActivity = (Activity) state.savedActivity;
            // On resume the result is the awaited value or a failure; a failure is rethrown here
            // before the cast further down.
            ResultCheck.throwOnFailure(result);
        } else {
            ResultCheck.throwOnFailure(result);
            // The second argument is 1 here and 2 in loginWithAccount, so the two flows create
            // distinct trackers.
            LoginTracker tracker = LoginTrackers.create(FlowTypes.SSO, 1);
            // Shared between the result listener and the later resolve call, which reads
            // flag.element after the request returns.
            flag = CommonHelpers.newFlag();
            LoginOrigin origin = LoginOrigin.SSO;
            Integer mode = IntEnums.PRIMARY;
            LoginResultListener listener = new LoginResultListener(1, flag, onResult);
            LoginCallbacks callbacks = new LoginCallbacks();
            callbacks.listener = listener;
            callbacks.uri = uri;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The trailing 0 sets this handler apart from the one loginWithAccount builds with 1;
            // the handler also keeps the activity as its host for the finishing and destroyed
            // checks below.
            handler = new LoginFlowHandler(activity, uri, callbacks, module, tracker, origin, mode, onEvent, 0);
            // Every value the code needs after the await is stored before label becomes 1, because
            // the resumed call restores them from these fields.
            state.savedActivity = activity;
            state.savedDeviceId = deviceId;
            state.savedMachineId = machineId;
            state.savedAuthToken = authorizationToken;
            state.savedOnSuccess = onSuccess;
            state.savedOnFailure = onFailure;
            state.savedFlag = flag;
            state.savedHandler = handler;
            // Label 1 is set before the await so that a resumed call takes the restore branch
            // instead of sending the request again.
            state.label = 1;
            DeviceIds deviceIds = DeviceIds.INSTANCE;
            Application application = this.application;
            // Both device identifiers are taken from the application at request time, not from the
            // caller.
            String primaryId = DeviceIds.primaryId(application);
            String guid = deviceIds.guid(application);
            NullChecks.checkNotNullAt(authorizationToken, 1);
            NullChecks.checkNotNullValue(primaryId);
            RequestFactory factory = RequestFactories.DEFAULT;
            DefaultRequestOptions options = DefaultRequestOptions.INSTANCE;
            RequestBuilder builder = factory.create(options, options, ResponseParsers.DEFAULT, tracker);
            CommonHelpers.applyDefaults(builder);
            // The request is signed and sent to this fixed path, with the tag cleared after
            // defaults are applied.
            builder.path = "accounts/continue_as_instagram_login/";
            ((RequestBuilderBase) builder).tag = null;
            builder.signed = true;
            builder.addParam("authorization_token", authorizationToken);
            builder.addParam(EncodedStrings.decode(0, 9, 4), primaryId);
            builder.addParam("guid", guid);
            // Each optional argument is added only when it is non-null, so the request omits the
            // parameter rather than sending an empty value.
            if (machineId != null) {
                builder.addParam("machine_id", machineId);
            }
            if (deviceId != null) {
                builder.addParam("barcelona_device_id", deviceId);
            }
            if (stopDeletionToken != null) {
                builder.addParam("text_app_stop_deletion_token", stopDeletionToken);
            }
            if (tosDisplayedForUserId != null) {
                builder.addParam("tos_displayed_for_igid", tosDisplayedForUserId);
            }
            // The await either returns the suspended marker, which is passed up unchanged, or
            // returns the ApiOutcome at once.
            result = RequestUtils.toTask(builder, true).await(1987495077, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiOutcome outcome = (ApiOutcome) result;
        // A challenge is delegated entirely to the handler; no callback is invoked and no UI state
        // is built.
        if (outcome instanceof ApiChallenge) {
            handler.handleChallenge((LoginResponse) ((ApiChallenge) outcome).response);
            return ResultUtils.wrapUnit(Unit.INSTANCE);
        }
        // Only ApiChallenge and ApiCompleted are expected; any other outcome throws.
        if (!(outcome instanceof ApiCompleted)) {
            throw ErrorHelper.noWhenBranch();
        }
        TaskResult taskResult = (TaskResult) ((ApiCompleted) outcome).result;
        boolean failed = taskResult instanceof TaskFailure;
        String errorMessage = "";
        DataClassSuper uiState;
        // Leaving errorState with a break skips the message and yields a LoginErrorState with "".
        // Leaving withMessage carries a message, which is used when it is non-null.
        errorState: {
            String message;
            withMessage: {
                if (!failed) {
                    if (!(taskResult instanceof TaskSuccess)) {
                        throw ErrorHelper.noWhenBranch();
                    }
                    Object value = ((TaskSuccess) taskResult).value;
                    // A success whose value is not a LoginResponse skips this block and reaches
                    // the dismiss-and-fail handling below.
                    if (value instanceof LoginResponse) {
                        LoginResponse response = (LoginResponse) value;
                        if (response != null) {
                            // A stop-deletion token takes priority over both the notice and the
                            // normal login outcome.
                            if (response.stopDeletionToken != null) {
                                String title = ((ApiResponse) response).title;
                                if (title == null) {
                                    title = "";
                                }
                                String body = response.getErrorMessage();
                                if (body == null) {
                                    body = "";
                                }
                                // Takes the label of the first button whose type is
                                // STOP_ACCOUNT_DELETION. For example, buttons [DISMISS,
                                // STOP_ACCOUNT_DELETION("Keep")] give "Keep". The label falls back
                                // to "" when there are no buttons, no match, or a null label.
                                AbstractCollection buttons = response.buttons;
                                String stopDeletionLabel;
                                if (buttons != null) {
                                    Iterator iterator = buttons.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((ResponseButton) candidate).type != ButtonType.STOP_ACCOUNT_DELETION);
                                    ResponseButton button = (ResponseButton) candidate;
                                    if (button != null) {
                                        stopDeletionLabel = button.label;
                                        if (stopDeletionLabel == null) {
                                            stopDeletionLabel = "";
                                        }
                                    } else {
                                        stopDeletionLabel = "";
                                    }
                                } else {
                                    stopDeletionLabel = "";
                                }
                                // Same scan as above, for the first BACK_TO_LOGIN button.
                                AbstractCollection buttons1 = response.buttons;
                                String backToLoginLabel;
                                if (buttons1 != null) {
                                    Iterator iterator = buttons1.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((ResponseButton) candidate).type != ButtonType.BACK_TO_LOGIN);
                                    ResponseButton button = (ResponseButton) candidate;
                                    if (button != null) {
                                        backToLoginLabel = button.label;
                                        if (backToLoginLabel == null) {
                                            backToLoginLabel = "";
                                        }
                                    } else {
                                        backToLoginLabel = "";
                                    }
                                } else {
                                    backToLoginLabel = "";
                                }
                                String token = response.stopDeletionToken;
                                String safeToken = token == null ? "" : token;
                                // The authorization token captured before the request must be
                                // present to build the deletion state.
                                NullChecks.requireValue(savedAuthToken);
                                StopDeletionState deletionState = new StopDeletionState();
                                uiState = deletionState;
                                deletionState.title = title;
                                deletionState.message = body;
                                deletionState.stopDeletionLabel = stopDeletionLabel;
                                deletionState.backToLoginLabel = backToLoginLabel;
                                deletionState.token = safeToken;
                                // These are the identifiers restored from the continuation, not
                                // fresh device lookups.
                                deletionState.authorizationToken = savedAuthToken;
                                deletionState.deviceId = savedDeviceId;
                                deletionState.machineId = savedMachineId;
                            } else {
                                String notice = response.noticeDetail;
                                // A null or empty notice detail means an ordinary login response;
                                // any non-empty detail produces a LoginNoticeState instead.
                                if (notice == null || notice.length() <= 0) {
                                    // The response is rewrapped as a TaskSuccess so the inspector
                                    // and the handler see it in the same form as other task
                                    // results.
                                    TaskSuccess success = new TaskSuccess(response);
                                    ResponseTraits traits = ResponseInspector.inspect(success);
                                    handler.onResponse(success);
                                    ResponseAction action = ((ApiResponse) response).action;
                                    boolean fallback = false;
                                    boolean hasAction;
                                    // An action counts as present when there is an action object
                                    // or a non-empty action URL. For example, a null action with
                                    // actionUrl "" gives false.
                                    if (action == null) {
                                        String actionUrl = ((ApiResponse) response).actionUrl;
                                        if (actionUrl == null || actionUrl.length() == 0) {
                                            hasAction = false;
                                        } else {
                                            hasAction = true;
                                        }
                                    } else {
                                        hasAction = true;
                                    }
                                    // The resolver combines the response traits, the response
                                    // flag, the listener flag, hasAction and whether a pending
                                    // action exists into a code. Code 0 runs the success callback.
                                    // Code 1 runs the failure callback only while the caller's
                                    // activity is alive. Any other code first dismisses the
                                    // handler while its host activity is alive, then runs the
                                    // failure callback.
                                    int resolved = LoginOutcomeResolver.resolve(traits,
                                            SharedHelpers.isTrue(((LoginResponseBase) response).flag), flag.element,
                                            hasAction, response.pendingAction != null ? true : fallback).intValue();
                                    // Breaking out of this block skips both callbacks once the
                                    // relevant activity is finishing or destroyed.
                                    callbacks: {
                                        if (resolved != 0) {
                                            if (resolved != 1) {
                                                Activity host = (Activity) handler.host;
                                                if (host.isFinishing() || host.isDestroyed()) {
                                                    break callbacks;
                                                }
                                                handler.dismiss(null);
                                            } else if (savedActivity.isFinishing() || savedActivity.isDestroyed()) {
                                                break callbacks;
                                            }
                                            if (failureCallback != null) {
                                                failureCallback.invoke();
                                            }
                                        } else if (successCallback != null) {
                                            successCallback.invoke();
                                        }
                                    }
                                    // Whatever the code, this path continues to a LoginErrorState
                                    // carrying the response's error message, or "" when that
                                    // message is null.
                                    message = response.getErrorMessage();
                                    break withMessage;
                                }
                                String title = ((ApiResponse) response).title;
                                if (title == null) {
                                    title = "";
                                }
                                String body = response.getErrorMessage();
                                if (body == null) {
                                    body = "";
                                }
                                // The first LEARN_MORE button and the first DISMISS button are
                                // found with the same scan as the stop-deletion labels, each
                                // defaulting to "".
                                AbstractCollection buttons = response.buttons;
                                String learnMoreLabel;
                                if (buttons != null) {
                                    Iterator iterator = buttons.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((ResponseButton) candidate).type != ButtonType.LEARN_MORE);
                                    ResponseButton button = (ResponseButton) candidate;
                                    if (button != null) {
                                        learnMoreLabel = button.label;
                                        if (learnMoreLabel == null) {
                                            learnMoreLabel = "";
                                        }
                                    } else {
                                        learnMoreLabel = "";
                                    }
                                } else {
                                    learnMoreLabel = "";
                                }
                                AbstractCollection buttons1 = response.buttons;
                                String dismissLabel;
                                if (buttons1 != null) {
                                    Iterator iterator = buttons1.iterator();
                                    Object candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                    } while (((ResponseButton) candidate).type != ButtonType.DISMISS);
                                    ResponseButton button = (ResponseButton) candidate;
                                    if (button != null) {
                                        dismissLabel = button.label;
                                        if (dismissLabel == null) {
                                            dismissLabel = "";
                                        }
                                    } else {
                                        dismissLabel = "";
                                    }
                                } else {
                                    dismissLabel = "";
                                }
                                LoginNoticeState noticeState = new LoginNoticeState();
                                uiState = noticeState;
                                noticeState.title = title;
                                noticeState.message = body;
                                noticeState.learnMoreLabel = learnMoreLabel;
                                noticeState.dismissLabel = dismissLabel;
                                // The non-empty notice detail that selected this branch is kept
                                // unchanged.
                                noticeState.detail = notice;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return ResultUtils.wrap(uiState);
                        }
                    }
                    // Reached when the success value is not a LoginResponse. The handler is
                    // dismissed and the failure callback runs only while the host is alive, and
                    // the method then returns a LoginErrorState with "".
                    Activity host = (Activity) handler.host;
                    if (!host.isFinishing() && !host.isDestroyed()) {
                        handler.dismiss(null);
                        if (failureCallback != null) {
                            failureCallback.invoke();
                        }
                    }
                    break errorState;
                }
                // On a task failure the error is reported through the handler. The failure
                // callback runs only if the caller's activity is alive and a callback was given,
                // and the error's message becomes the state text.
                Throwable error = ((TaskFailure) taskResult).error;
                LogHelpers.reportError(handler, error);
                if (!savedActivity.isFinishing() && !savedActivity.isDestroyed() && failureCallback != null) {
                    failureCallback.invoke();
                }
                message = error.getMessage();
            }
            if (message != null) {
                errorMessage = message;
            }
        }
        uiState = new LoginErrorState(errorMessage);
        return ResultUtils.wrap(uiState);
    }

    /**
     * Sends an account login request and returns the suspended marker or a LoginResult. The result
     * is LoginRedirected on a challenge and LoginSucceeded when the resolver returns PRIMARY. It
     * is LoginFailed when the task fails, and LoginNotCompleted with an error kind otherwise.
     * Unlike continueAsInstagramLogin, it takes no success or failure callbacks; results reach the
     * caller only through onEvent, onResult and the return value.
     */
    public final Object loginWithAccount(Activity activity, Uri uri, AnalyticsModule module, String accountId,
            String credential, String sessionToken, SuspendContinuation continuation, Function1 onEvent,
            Function3 onResult) {
        UseCaseContinuation state;
        int label;
        // Reuse the continuation when resuming this method, otherwise start a new one
        if (continuation instanceof UseCaseContinuation && (state = (UseCaseContinuation) continuation).$t == 1
                && ((label = state.label) & 0x80000000) != 0) {
            // Clears the resume marker bit in the same way as the first login method, so
            // 0x80000001 becomes 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new UseCaseContinuation(this, continuation, 1, 42);
        }
        Object result = state.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Stays true, so the last resolver argument reduces to whether the response has a pending
        // action.
        boolean pendingFlag = true;
        Ref.BooleanRef flag;
        LoginFlowHandler handler;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw ErrorHelper.illegalResume();
            }
            handler = (LoginFlowHandler) state.savedHandler;
            flag = (Ref.BooleanRef) state.savedFlag;
            ResultCheck.throwOnFailure(result);
        } else {
            ResultCheck.throwOnFailure(result);
            LoginTracker tracker = LoginTrackers.create(FlowTypes.SSO, 2);
            flag = CommonHelpers.newFlag();
            LoginOrigin origin = LoginOrigin.SSO;
            Integer mode = IntEnums.PRIMARY;
            LoginResultListener listener = new LoginResultListener(2, flag, onResult);
            LoginCallbacks callbacks = new LoginCallbacks();
            callbacks.listener = listener;
            callbacks.uri = uri;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The trailing 1 gives this handler a different mode from the one
            // continueAsInstagramLogin builds with 0.
            handler = new LoginFlowHandler(activity, uri, callbacks, module, tracker, origin, mode, onEvent, 1);
            // Note the argument order: the credential is passed before the account id.
            ApiTask task = LoginRequests.INSTANCE.accountLogin(application, tracker, credential, accountId,
                    sessionToken);
            // Only the flag and the handler are needed after the await, so only they are saved
            // before label becomes 1.
            state.savedFlag = flag;
            state.savedHandler = handler;
            state.label = 1;
            result = task.await(1987495077, state);
            if (result == suspended) {
                return suspended;
            }
        }
        ApiOutcome outcome = (ApiOutcome) result;
        if (outcome instanceof ApiChallenge) {
            handler.handleChallenge((LoginResponse) ((ApiChallenge) outcome).response);
            return LoginRedirected.INSTANCE;
        }
        if (!(outcome instanceof ApiCompleted)) {
            throw ErrorHelper.noWhenBranch();
        }
        TaskResult taskResult = (TaskResult) ((ApiCompleted) outcome).result;
        boolean failed = taskResult instanceof TaskFailure;
        String errorMessage = "";
        LoginResult loginResult;
        // A failed task is reported and becomes LoginFailed, holding the error's message or ""
        // when the message is null.
        if (failed) {
            Throwable error = ((TaskFailure) taskResult).error;
            LogHelpers.reportError(handler, error);
            String message = error.getMessage();
            String safeMessage = message != null ? message : errorMessage;
            LoginErrorState errorState = new LoginErrorState(safeMessage);
            LoginFailed failure = new LoginFailed();
            loginResult = failure;
            failure.error = errorState;
        } else {
            if (!(taskResult instanceof TaskSuccess)) {
                throw ErrorHelper.noWhenBranch();
            }
            Object value = ((TaskSuccess) taskResult).value;
            LoginResponse response;
            // A success value that is not a LoginResponse is treated as having no response, so the
            // code stays TERTIARY.
            if (value instanceof LoginResponse) {
                response = (LoginResponse) value;
            } else {
                response = null;
            }
            // The code starts as TERTIARY, and errorKind keeps that value for the comparison below
            // and as the default kind.
            Integer code = IntEnums.TERTIARY;
            Integer errorKind = code;
            if (response != null) {
                TaskSuccess success = new TaskSuccess(response);
                ResponseTraits traits = ResponseInspector.inspect(success);
                handler.onResponse(success);
                boolean hasAction;
                if (((ApiResponse) response).action == null) {
                    String actionUrl = ((ApiResponse) response).actionUrl;
                    if (actionUrl == null || actionUrl.length() == 0) {
                        hasAction = false;
                    } else {
                        hasAction = true;
                    }
                } else {
                    hasAction = true;
                }
                // The resolver receives the same five inputs as in continueAsInstagramLogin; its
                // result replaces the TERTIARY default.
                code = LoginOutcomeResolver.resolve(traits, SharedHelpers.isTrue(((LoginResponseBase) response).flag),
                        flag.element, hasAction, response.pendingAction == null ? false : pendingFlag);
            }
            // A TERTIARY code, including the no-response case, dismisses the handler while its
            // host activity is alive.
            if (code == errorKind) {
                Activity host = (Activity) handler.host;
                if (!host.isFinishing() && !host.isDestroyed()) {
                    handler.dismiss(null);
                }
            }
            Integer primary = IntEnums.PRIMARY;
            // PRIMARY is the only code that returns success; every other code builds a
            // LoginNotCompleted.
            if (code == primary) {
                return LoginSucceeded.INSTANCE;
            }
            if (response != null) {
                String message = response.getErrorMessage();
                if (message != null) {
                    errorMessage = message;
                }
            }
            LoginErrorState errorState = new LoginErrorState(errorMessage);
            // The kind comes from a fresh inspection of the response. Handled traits give PRIMARY;
            // otherwise retryable gives SECONDARY and anything else gives TERTIARY. With no
            // response the kind stays TERTIARY. For example, handled=false and retryable=true give
            // SECONDARY.
            if (response != null) {
                ResponseTraits traits = ResponseInspector.inspect(new TaskSuccess(response));
                if (!traits.handled) {
                    if (traits.retryable) {
                        primary = IntEnums.SECONDARY;
                    } else {
                        primary = errorKind;
                    }
                }
                errorKind = primary;
            }
            LoginNotCompleted notCompleted = new LoginNotCompleted();
            loginResult = notCompleted;
            notCompleted.error = errorState;
            notCompleted.kind = errorKind;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return loginResult;
    }

    /**
     * Has one suspension point. It schedules a variant-0 SsoFetchTask, awaits its list of
     * FirstPartySsoSessionInfo, and maps each entry to an SsoAccount that holds only the username.
     * The returned list keeps the order of the sessions.
     */
    public final Object fetchFirstPartySsoSessions(SuspendContinuation continuation) {
        SessionContinuation state;
        int label;
        // Reuse the continuation when resuming this method, otherwise start a new one
        if (continuation instanceof SessionContinuation && (state = (SessionContinuation) continuation).$t == 11
                && ((label = state.label) & 0x80000000) != 0) {
            // Clears the resume marker bit; this continuation is recognised by $t equal to 11
            // rather than 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = SessionContinuation.create(this, continuation, 11);
        }
        Object result = state.result;
        Object outcome = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw ErrorHelper.illegalResume();
            }
            ResultCheck.throwOnFailure(result);
        } else {
            ResultCheck.throwOnFailure(result);
            Application application = this.application;
            // Label 1 is set before scheduling so that a callback arriving later resumes into the
            // branch that reads the result.
            state.label = 1;
            SsoFetchTask task = new SsoFetchTask(application, 0);
            SsoRequestRunner runner = new SsoRequestRunner(task, 1987495077);
            // The pending result links the runner's callback to this continuation. getOrSuspend
            // returns the value if it is already there, and otherwise returns the suspended
            // marker, which is passed up.
            SuspendResult pending = CoroutineHelpers.newSuspendResult(state);
            runner.callback = new ContinuationCallback(pending, 1);
            TaskScheduler.schedule(runner);
            result = pending.getOrSuspend();
            if (result == outcome) {
                return outcome;
            }
        }
        List sessions = (List) result;
        ArrayList accounts = ErrorHelper.sizedList(sessions);
        outcome = accounts;
        for (FirstPartySsoSessionInfo info : (List<FirstPartySsoSessionInfo>) sessions) {
            String username = info.username;
            // Each session's username is checked before it is copied into an SsoAccount.
            NullChecks.checkNotNullField(username);
            SsoAccount account = new SsoAccount();
            account.username = username;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            accounts.add(account);
        }
        return outcome;
    }

    /**
     * Has two suspension points in sequence. Label 1 awaits the Instagram session list from a
     * variant-1 task, and label 2 awaits SsoExtras from a variant-2 task. The sessions are then
     * filtered through SharedHelpers.addIfMatching against a set of linked usernames. Each
     * remaining session becomes an InstagramSsoAccount carrying the same extras.
     */
    public final Object fetchInstagramSsoSessions(SuspendContinuation continuation) {
        boolean filterByLinkedAccounts = false;
        SsoContinuation state;
        int label;
        // Reuse the continuation when resuming this method, otherwise start a new one
        if (continuation instanceof SsoContinuation && (state = (SsoContinuation) continuation).$t == 1
                && ((label = state.label) & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
        } else {
            state = new SsoContinuation(this, continuation, 1, 42);
        }
        Object result = state.result;
        Object outcome = SuspendState.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        List sessions;
        fetchExtras: {
            // Label 2 restores the saved sessions and jumps past the second fetch. Label 1
            // restores the flag and falls through to start the second fetch with the awaited
            // sessions.
            if (currentLabel != 0) {
                if (currentLabel != 1) {
                    if (currentLabel != 2) {
                        throw ErrorHelper.illegalResume();
                    }
                    filterByLinkedAccounts = state.savedFlag;
                    sessions = (List) state.savedSessions;
                    ResultCheck.throwOnFailure(result);
                    break fetchExtras;
                }
                filterByLinkedAccounts = state.savedFlag;
                ResultCheck.throwOnFailure(result);
            } else {
                ResultCheck.throwOnFailure(result);
                Application application = this.application;
                // The filter flag is saved even at label 1 so that both resume branches can
                // restore it.
                state.savedFlag = false;
                state.label = 1;
                SsoFetchTask task = new SsoFetchTask(application, 1);
                SsoRequestRunner runner = new SsoRequestRunner(task, 1987495077);
                SuspendResult pending = CoroutineHelpers.newSuspendResult(state);
                runner.callback = new ContinuationCallback(pending, 2);
                TaskScheduler.schedule(runner);
                result = pending.getOrSuspend();
                if (result == outcome) {
                    return outcome;
                }
            }
            sessions = (List) result;
            Application application = this.application;
            // The session list must be saved before the second fetch, because after a resume at
            // label 2 only the continuation still holds it.
            state.savedSessions = sessions;
            state.savedFlag = filterByLinkedAccounts;
            state.label = 2;
            SsoFetchTask task = new SsoFetchTask(application, 2);
            SsoRequestRunner runner = new SsoRequestRunner(task, 1987495077);
            SuspendResult pending = CoroutineHelpers.newSuspendResult(state);
            runner.callback = new ContinuationCallback(pending, 0);
            TaskScheduler.schedule(runner);
            result = pending.getOrSuspend();
            if (result == outcome) {
                return outcome;
            }
        }
        // The extras may be null; the loop below then leaves both extra fields null on every
        // account.
        SsoExtras extras = (SsoExtras) result;
        Session currentSession = session;
        boolean isUserSession = currentSession instanceof UserSession;
        Session userSession = null;
        if (isUserSession) {
            userSession = currentSession;
        }
        Set linkedUsernames;
        // Linked usernames are collected only when filtering is on and the session is a
        // UserSession; otherwise the set is empty.
        if (filterByLinkedAccounts && userSession != null) {
            List linkedAccounts = LinkedAccountsStore.forSession(userSession).getAccounts();
            AbstractCollection names = ErrorHelper.sizedList(linkedAccounts);
            Iterator iterator = linkedAccounts.iterator();
            while (iterator.hasNext()) {
                TreeModel account = (TreeModelBase) iterator.next();
                NullChecks.checkNotNull(account);
                // Each linked account's name is read from its "ig4a-instagram-schema" subtree, and
                // a missing value is added as "".
                TreeModel schemaTree = account.getTree("ig4a-instagram-schema", -1050713869);
                TreeSchema schema = SharedHelpers.schemaFor(schemaTree, "ig4a-instagram-schema", -1050713869);
                String name = RequestUtils.asString(new TreeReader(schema, schemaTree).value);
                if (name == null) {
                    name = "";
                }
                names.add(name);
            }
            linkedUsernames = CollectionUtils.toSet(names);
        } else {
            linkedUsernames = EmptySetHolder.INSTANCE;
        }
        ArrayList matching = ErrorHelper.newList();
        // A null session username is passed to the matching helper as "".
        for (Object element : sessions) {
            String username = ((InstagramSSOSessionInfo) element).username;
            if (username == null) {
                username = "";
            }
            SharedHelpers.addIfMatching(username, element, matching, linkedUsernames);
        }
        ArrayList accounts = ErrorHelper.sizedList(matching);
        outcome = accounts;
        for (InstagramSSOSessionInfo info : (ArrayList<InstagramSSOSessionInfo>) matching) {
            String userId = info.userId;
            if (userId == null) {
                userId = "";
            }
            String username = info.username;
            String safeUsername = username;
            if (username == null) {
                safeUsername = "";
            }
            String fullName = info.fullName;
            String displayName;
            // Prefer the full name, fall back to the username
            resolveName: {
                if (fullName != null) {
                    if (fullName.length() == 0) {
                        fullName = username;
                    }
                    if (fullName != null) {
                        displayName = fullName;
                        break resolveName;
                    }
                }
                fullName = username;
                displayName = "";
                if (username != null) {
                    displayName = fullName;
                }
            }
            // The raw profile picture value is converted to a SimpleImageUrl; the token is copied
            // unchanged and may be null.
            SimpleImageUrl profilePicUrl = CommonHelpers.toImageUrl(info.profilePicUrl);
            String token = info.token;
            String extraFirst;
            String extraSecond;
            if (extras != null) {
                extraFirst = extras.first;
                extraSecond = extras.second;
            } else {
                extraFirst = null;
                extraSecond = null;
            }
            // The name rules above always yield a non-null display name, which is checked before
            // the account is built.
            NullChecks.checkNotNullAt(displayName, 2);
            InstagramSsoAccount account = new InstagramSsoAccount();
            account.userId = userId;
            account.username = safeUsername;
            account.displayName = displayName;
            account.profilePicUrl = profilePicUrl;
            account.token = token;
            account.extraFirst = extraFirst;
            account.extraSecond = extraSecond;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            accounts.add(account);
        }
        return outcome;
    }
}
