package com.dalnera.common.session;

/**
 * The signed-in user's session: who the user is and the token that authorizes the user's requests.
 */
public class UserSession implements X.Session {
    public final String userId;
    public final String token;

    public UserSession(String userId, String token) {
        this.userId = userId;
        this.token = token;
    }
}
