package X;

/** The login went on to a challenge. */
public final class LoginRedirected extends LoginResult {
    public static final LoginRedirected INSTANCE = new LoginRedirected();

    private LoginRedirected() {
    }
}
