package X;

/** A button of a response's dialog. */
public final class ResponseButton {
    public final ButtonType type;
    public final String label;

    public ResponseButton(ButtonType type, String label) {
        this.type = type;
        this.label = label;
    }
}
