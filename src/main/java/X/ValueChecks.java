package X;

/** Null checks: {@link NullChecks}'. */
public final class ValueChecks extends NullChecks {
    private ValueChecks() {
    }
}
