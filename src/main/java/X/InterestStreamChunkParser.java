package X;

/** Reads one chunk of an interest stream: a page of clips items, as {@link ClipsResponseParser} reads it. */
public final class InterestStreamChunkParser extends ClipsResponseParser {
    public static final InterestStreamChunkParser INSTANCE = new InterestStreamChunkParser();
}
