package X;

public final class ExportCompleted extends ExportState {
}
