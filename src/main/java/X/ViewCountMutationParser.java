package X;

/**
 * Parses the answer to the UK teen OSA sheet view count mutation: its data as a tree, as
 * {@link TeenOsaConnectionInfoParser} parses it.
 */
public final class ViewCountMutationParser extends TeenOsaConnectionInfoParser {
    public static final ViewCountMutationParser INSTANCE = new ViewCountMutationParser();

    private ViewCountMutationParser() {
    }
}
