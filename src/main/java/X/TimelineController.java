package X;

/** One of the editor's parts that this screen holds but does not drive. */
public final class TimelineController {
}
