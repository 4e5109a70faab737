package X;

public final class ExportPreparing extends ExportState {
}
