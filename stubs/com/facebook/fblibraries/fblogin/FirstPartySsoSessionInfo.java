/*
 * Stand-in for the SSO sign-in library's row type: one account signed in to in a first-party app
 * on this device, as that app's SSO provider reports it.
 */
package com.facebook.fblibraries.fblogin;

public final class FirstPartySsoSessionInfo {
    public final String username;

    public FirstPartySsoSessionInfo(String username) {
        this.username = username;
    }
}
