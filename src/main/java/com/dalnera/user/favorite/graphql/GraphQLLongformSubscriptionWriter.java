/*
 * Sets the target user's longform subscription preference through a GraphQL mutation and resolves
 * to whether the server returned the updated preference. It runs as a resumable state machine
 * whose state lives in a SharedContinuation. On first entry (label 0) it maps the setting to a
 * preference string, builds the mutation, gets a GraphQLService from requestFactory for the
 * session and executes the request. If execution suspends, the method is later resumed with label
 * 1 and the response in state.result. Both paths meet at one response check that turns success
 * with the expected nested data into true and every other case into false.
 */
package com.dalnera.user.favorite.graphql;

import X.CallInput;
import X.CallInputBinder;
import X.CommonHelpers;
import X.CoreHelpers;
import X.GraphQLRequest;
import X.GraphQLRequests;
import X.GraphQLParams;
import X.GraphQLResponseTree;
import X.GraphQLService;
import X.GraphQLSuspend;
import X.LongformSubscriptionPreferenceResponse;
import X.LongformSubscriptionResponseParser;
import X.LongformSubscriptionSetting;
import X.RequestFailure;
import X.RequestOutcome;
import X.RequestSuccess;
import X.RequestVariables;
import X.ResultHelpers;
import X.ServiceProviderFunction;
import X.SharedContinuation;
import X.SuspendContinuation;
import X.SuspensionMarker;
import X.TreeResponse;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

public final class GraphQLLongformSubscriptionWriter {
    /**
     * Maps a UserSession to the GraphQLService that runs the mutation; the constructor installs a
     * ServiceProviderFunction, and it is invoked once per request, after the mutation is built.
     */
    public Function1 requestFactory;

    public GraphQLLongformSubscriptionWriter() {
        ServiceProviderFunction provider = new ServiceProviderFunction(13);
        requestFactory = provider;
    }

    /**
     * Sends the longform subscription preference mutation; resolves to true only when the
     * response carries the updated preference.
     */
    public final Object setSubscriptionPreference(LongformSubscriptionSetting setting, UserSession userSession,
            String targetUserId, SuspendContinuation continuation) {
        // A passed continuation is reused only if it is a SharedContinuation tagged with type 52,
        // the tag this method gives to the state objects it creates; any other continuation is
        // wrapped in a fresh one.
        int reusable;
        if (continuation instanceof SharedContinuation) {
            int typeId = ((SharedContinuation) continuation).typeId;
            reusable = 1;
            if (typeId != 52) {
                reusable = 0;
            }
        } else {
            reusable = 0;
        }
        SharedContinuation state;
        if (reusable != 0) {
            state = (SharedContinuation) continuation;
            int flags = state.label;
            // A set sign bit marks a state object being resumed, and clearing it recovers the real
            // label, e.g. 0x80000001 becomes 1; without the bit, a new state wrapping the
            // continuation is created instead.
            if ((flags & 0x80000000) != 0) {
                state.label = flags - Integer.MIN_VALUE;
            } else {
                state = SharedContinuation.create(this, continuation, 52);
            }
        } else {
            state = SharedContinuation.create(this, continuation, 52);
        }
        Object result = state.result;
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean succeeded = true;
        boolean outcome = false;
        // Only labels 0 and 1 exist; label 1 means the request already ran and result holds its
        // outcome, so an error carried in result is rethrown if it is a cancellation and otherwise
        // yields false.
        if (label != 0) {
            if (label != 1) {
                throw CoreHelpers.invalidCoroutineState();
            }
            try {
                ResultHelpers.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                return outcome;
            }
        } else {
            ResultHelpers.throwOnFailure(result);
            // Ordinal 1 maps to "all", 2 to "default" and 3 to "none"; any other ordinal, such as
            // 0, resolves to false without sending a request.
            int ordinal = setting.ordinal();
            String preference;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        preference = null;
                    } else {
                        preference = "none";
                    }
                } else {
                    preference = "default";
                }
            } else {
                preference = "all";
            }
            if (preference == null) {
                return false;
            }
            GraphQLParams params = CommonHelpers.newParams();
            GraphQLParams extraParams = CommonHelpers.newParams();
            // The preference and target user id form one call input bound under the "data"
            // variable, while the second parameter set stays empty.
            CallInput callInput = CommonHelpers.newCallInput(GraphQlCallInput.A02, "preference", preference);
            callInput.setString("target_user_id", targetUserId);
            RequestVariables variables = CallInputBinder.bindCallInput(callInput, params, "data");
            Map paramsCopy = params.getParamsCopy();
            Map extraParamsCopy = extraParams.getParamsCopy();
            LongformSubscriptionResponseParser parser = LongformSubscriptionResponseParser.INSTANCE;
            // LongformSubscriptionResponseParser turns the reply into the TreeResponse whose tree
            // is checked below.
            GraphQLRequest request = ((GraphQLRequest) GraphQLRequests.newMutation(variables,
                    "LongformSubscriptionPreferenceMutation", "xig_set_longform_subscription_preference",
                    CoreHelpers.defaultRequestTags(), paramsCopy, extraParamsCopy, parser))
                    .setRequestPurpose(2);
            try {
                GraphQLService service = (GraphQLService) requestFactory.invoke(userSession);
                // The label is set to 1 before the call so a suspended execution resumes into the
                // label-1 branch instead of rebuilding and resending the request.
                state.label = 1;
                result = GraphQLSuspend.execute(service, request, state);
                // Returning the marker hands control back to the caller; the boolean is then
                // produced only on resumption.
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // Failures while getting the service or sending the request, other than
                // cancellation, make the method resolve to false.
                return outcome;
            }
        }
        // A success counts as true only when the tree, its root's CUP(1303297668) and that value's
        // CUP(-2084534855) are all non-null; a missing level at any depth gives false.
        try {
            RequestOutcome response = (RequestOutcome) result;
            if (response instanceof RequestSuccess) {
                GraphQLResponseTree tree =
                        (LongformSubscriptionPreferenceResponse) ((TreeResponse) ((RequestSuccess) response).value).getTree();
                int hasPreference;
                if (tree != null) {
                    GraphQLData data = tree.root.CUP(1303297668);
                    int hasData = 1;
                    if (data == null) {
                        data = null;
                        hasData = 0;
                    }
                    if (hasData != 0) {
                        GraphQLData preferenceData = data.CUP(-2084534855);
                        hasPreference = 1;
                        if (preferenceData == null) {
                            hasPreference = 0;
                        }
                    } else {
                        hasPreference = 0;
                    }
                } else {
                    hasPreference = 0;
                }
                if (hasPreference == 0) {
                    succeeded = false;
                }
            } else {
                // A RequestFailure gives false; any other outcome type raises an unexpected-type
                // error inside this try block.
                if (!(response instanceof RequestFailure)) {
                    throw CoreHelpers.newUnexpectedTypeError();
                }
                succeeded = false;
            }
            outcome = succeeded;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure is reported as an unsuccessful update.
        }
        return outcome;
    }

    public GraphQLLongformSubscriptionWriter(int i) {}
}
