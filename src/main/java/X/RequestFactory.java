package X;

/** Makes request builders for the API host. */
public final class RequestFactory {
    public RequestBuilder create(DefaultRequestOptions requestOptions, DefaultRequestOptions cacheOptions,
            ResponseParsers parser, LoginTracker tracker) {
        return new RequestBuilder(parser, tracker);
    }
}
