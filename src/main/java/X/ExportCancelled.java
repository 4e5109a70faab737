package X;

public final class ExportCancelled extends ExportState {
}
