package X;

public final class ExportQueued extends ExportState {
}
