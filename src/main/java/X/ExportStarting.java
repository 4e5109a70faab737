package X;

public final class ExportStarting extends ExportState {
}
