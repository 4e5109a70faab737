package X;

/**
 * Companion object of FbImageEstimateSnapshotWrapper; it holds no state.
 */
public final class FbImageEstimateSnapshotWrapperCompanion {
    public FbImageEstimateSnapshotWrapperCompanion(int i) {
    }
}
