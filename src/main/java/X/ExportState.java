package X;

/** The state of a video export, as the export renderer reports it. */
public abstract class ExportState {
}
