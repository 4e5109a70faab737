package X;

import java.util.ArrayList;

/** A parsed login response. */
public class LoginResponse extends LoginResponseBase {
    public String stopDeletionToken;
    public ArrayList<ResponseButton> buttons;
    public String noticeDetail;
    public Object pendingAction;
    public String challengeUrl;
    public String loggedInUserId;
    public String sessionToken;
    public boolean invalidCredentials;

    public String getErrorMessage() {
        return message;
    }
}
