package X;

/** The default options of an API request. */
public final class DefaultRequestOptions {
    public static final DefaultRequestOptions INSTANCE = new DefaultRequestOptions();

    private DefaultRequestOptions() {
    }
}
