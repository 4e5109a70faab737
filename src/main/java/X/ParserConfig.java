package X;

/** A parser bound to a request, with its context. */
public final class ParserConfig {
    public final ResponseParser parser;
    public final SessionParserContext context;
    public final Object extra;
    public final int kind;
    public final boolean flag;
    public final boolean streaming;

    public ParserConfig(ResponseParser parser, SessionParserContext context, Object extra, int kind, boolean flag,
            boolean streaming) {
        this.parser = parser;
        this.context = context;
        this.extra = extra;
        this.kind = kind;
        this.flag = flag;
        this.streaming = streaming;
    }
}
