package X;

/** The base of login responses: flag says a second login step is required. */
public class LoginResponseBase extends ApiResponse {
    public Boolean flag;
}
