package X;

/** The companion of the tree updater. */
public final class TreeUpdaterCompanion {
}
