package X;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static FetchResult failure(Throwable error, boolean flag) {
        return new FetchResult(null, null, EmptyReadOnlyList.INSTANCE, error, flag);
    }
}
