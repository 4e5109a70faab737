package com.facebook.fblibraries.fblogin;

/**
 * One account signed in to in a first-party app on this device, as that app's SSO provider reports it.
 */
public final class FirstPartySsoSessionInfo {
    public final String username;

    public FirstPartySsoSessionInfo(String username) {
        this.username = username;
    }
}
