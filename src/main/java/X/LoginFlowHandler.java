package X;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

/**
 * Drives the screen around one login request: opens a challenge, turns a logged-in response into a
 * session for the listener, and closes the login UI. Each step is told to onEvent by name.
 */
public final class LoginFlowHandler {
    public final Object host;
    public final Uri uri;
    public final LoginCallbacks callbacks;
    public final AnalyticsModule module;
    public final LoginTracker tracker;
    public final LoginOrigin origin;
    public final Integer mode;
    public final int entryPoint;
    private final Function1 onEvent;

    public LoginFlowHandler(Activity host, Uri uri, LoginCallbacks callbacks, AnalyticsModule module,
            LoginTracker tracker, LoginOrigin origin, Integer mode, Function1 onEvent, int entryPoint) {
        this.host = host;
        this.uri = uri;
        this.callbacks = callbacks;
        this.module = module;
        this.tracker = tracker;
        this.origin = origin;
        this.mode = mode;
        this.onEvent = onEvent;
        this.entryPoint = entryPoint;
    }

    /** Opens the challenge the server asked for. */
    public void handleChallenge(LoginResponse response) {
        event("challenge");
        Activity activity = (Activity) host;
        if (response.challengeUrl != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.challengeUrl)));
        }
    }

    /** A response that logged a user in becomes a session for the result listener. */
    public void onResponse(TaskSuccess success) {
        LoginResponse response = (LoginResponse) success.value;
        if (response.loggedInUserId == null) {
            return;
        }
        event("logged_in");
        callbacks.listener.onLoggedIn(new UserSession(response.loggedInUserId, response.sessionToken), response,
                callbacks.uri);
    }

    /** Closes the login UI. */
    public void dismiss(Object reason) {
        event("dismissed");
    }

    public void event(String name) {
        tracker.log(name);
        if (onEvent != null) {
            onEvent.invoke(name);
        }
    }
}
