package X;

public final class LoginSucceeded extends LoginResult {
    public static final LoginSucceeded INSTANCE = new LoginSucceeded();

    private LoginSucceeded() {
    }
}
