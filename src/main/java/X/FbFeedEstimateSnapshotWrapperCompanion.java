package X;

/**
 * Companion object of FbFeedEstimateSnapshotWrapper; it holds no state.
 */
public final class FbFeedEstimateSnapshotWrapperCompanion {
    public FbFeedEstimateSnapshotWrapperCompanion(int i) {
    }
}
