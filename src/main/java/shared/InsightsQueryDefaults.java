package shared;

/** Parses the answer of the comment insights query, as {@link CommentsQueryDefaults} does. */
public final class InsightsQueryDefaults extends CommentsQueryDefaults {
    public static final InsightsQueryDefaults INSTANCE = new InsightsQueryDefaults();

    private InsightsQueryDefaults() {
    }
}
