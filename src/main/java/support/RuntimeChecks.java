package support;

/** Throws NullPointerException when the value is null: {@link X.NullChecks}' checks. */
public final class RuntimeChecks extends X.NullChecks {
    private RuntimeChecks() {
    }
}
