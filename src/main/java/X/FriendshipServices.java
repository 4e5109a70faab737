package X;

import com.dalnera.common.session.UserSession;

/** Gives a session's friendship service. */
public final class FriendshipServices {
    private FriendshipServices() {
    }

    public static FriendshipService get(UserSession session) {
        return new FriendshipService(session);
    }
}
