package X;

public final class RequestFactories {
    public static final RequestFactory DEFAULT = new RequestFactory();

    private RequestFactories() {
    }
}
