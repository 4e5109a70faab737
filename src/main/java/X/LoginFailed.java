package X;

/** The login request failed. */
public final class LoginFailed extends LoginResult {
    public LoginErrorState error;
}
