package shared;

/** The app's parameter-name table, not held by this project: read as {@link X.StringTable}. */
public final class ParamKeys extends X.StringTable {
    private ParamKeys() {
    }
}
