package X;

import android.app.Application;

/** The login requests of the API. */
public final class LoginRequests {
    public static final LoginRequests INSTANCE = new LoginRequests();

    private LoginRequests() {
    }

    /** Logs in to an account with its credential and a session token the device holds for it. */
    public ApiTask accountLogin(Application application, LoginTracker tracker, String credential, String accountId,
            String sessionToken) {
        RequestBuilder builder = RequestFactories.DEFAULT.create(DefaultRequestOptions.INSTANCE,
                DefaultRequestOptions.INSTANCE, ResponseParsers.DEFAULT, tracker);
        CommonHelpers.applyDefaults(builder);
        builder.path = "accounts/account_login/";
        builder.signed = true;
        builder.addParam("account_id", accountId);
        builder.addParam("credential", credential);
        builder.addParam("session_token", sessionToken);
        builder.addParam(EncodedStrings.decode(0, 9, 4), DeviceIds.primaryId(application));
        builder.addParam("guid", DeviceIds.INSTANCE.guid(application));
        return RequestUtils.toTask(builder, true);
    }
}
