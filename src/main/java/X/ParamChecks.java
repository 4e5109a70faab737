package X;

public final class ParamChecks {
    private ParamChecks() {
    }

    /**
     * Throws NullPointerException on the first null argument.
     */
    public static void checkAllNotNull(Object a, Object b, Object c) {
        if (a == null || b == null || c == null) {
            throw new NullPointerException();
        }
    }
}
