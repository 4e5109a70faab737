package X;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The body of fetchStoriesReels: announces the page, then fetches it. */
public final class PaginatedFetchBlock implements Function2<Object, Object, Object> {
    private final ReelsFetchParams params;
    private final ReelsRepository repository;
    private final String cursor;
    private final int count;

    public PaginatedFetchBlock(ReelsFetchParams params, ReelsRepository repository, String cursor,
            Continuation<Object> continuation, int count) {
        this.params = params;
        this.repository = repository;
        this.cursor = cursor;
        this.count = count;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        repository.onPageStart(params, cursor);
        return Coroutines.toKotlin(repository.fetchPage(null, params, cursor,
                (Continuation<Object>) continuation, count));
    }
}
