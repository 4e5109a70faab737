package com.facebook.fblibraries.fblogin;

/**
 * One account signed in to in the other app on this device, as that app's SSO provider reports it.
 */
public final class InstagramSSOSessionInfo {
    public final String userId;
    public final String username;
    public final String fullName;
    public final String profilePicUrl;
    public final String token;

    public InstagramSSOSessionInfo(String userId, String username, String fullName, String profilePicUrl,
            String token) {
        this.userId = userId;
        this.username = username;
        this.fullName = fullName;
        this.profilePicUrl = profilePicUrl;
        this.token = token;
    }
}
