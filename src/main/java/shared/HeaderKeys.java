package shared;

/** The app's header-name table, not held by this project: read as {@link X.StringTable}. */
public final class HeaderKeys extends X.StringTable {
    private HeaderKeys() {
    }
}
