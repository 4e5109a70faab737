package X;

/** The export failed; {@code useAlternateMessage} when the output could not be written. */
public final class ExportFailed extends ExportState {
    public final boolean useAlternateMessage;

    public ExportFailed(boolean useAlternateMessage) {
        this.useAlternateMessage = useAlternateMessage;
    }
}
