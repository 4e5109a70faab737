package X;

/** The server answered without logging in; kind is PRIMARY, SECONDARY (retryable) or TERTIARY. */
public final class LoginNotCompleted extends LoginResult {
    public LoginErrorState error;
    public Integer kind;
}
