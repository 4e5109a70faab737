package X;

public final class RemixParams {
    public RemixType remixType;
}
