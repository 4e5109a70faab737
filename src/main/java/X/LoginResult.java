package X;

/** How an account login ended. */
public abstract class LoginResult {
}
