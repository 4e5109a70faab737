package X;

public class RequestBuilderBase {
    /** A tag the request is logged under, or null. */
    public Object tag;
}
