package X;

/** An account signed in to in a first-party app on this device. */
public final class SsoAccount {
    public String username;
}
