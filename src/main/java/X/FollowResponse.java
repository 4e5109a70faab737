package X;

/** The friendship endpoints' answer: its status and message, and the error payload of a refusal. */
public final class FollowResponse {
    public String status;
    public String message;
    public ErrorPayload errorPayload;
}
