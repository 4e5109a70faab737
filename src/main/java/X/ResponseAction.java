package X;

/** An action a response asks the app to take. */
public final class ResponseAction {
    public final String type;
    public final String url;

    public ResponseAction(String type, String url) {
        this.type = type;
        this.url = url;
    }
}
