package shared;

/** A running segmentation session of the cutout feature. */
public final class SegmentationSession {
}
