package X;

/** Where a login was started from. */
public enum LoginOrigin {
    SSO
}
