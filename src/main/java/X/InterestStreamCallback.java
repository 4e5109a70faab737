package X;

import com.dalnera.api.schemas.ClipsItemDictIntf;
import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.facebook.graphql.modelutil.GraphQLData;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref;

/**
 * Collects an interest stream's chunks into reel entries and the next cursor, then resumes the fetch
 * with the page, or with a failure when the request fails. Once finished it ignores what comes later.
 */
public final class InterestStreamCallback {
    private final YourAlgoPreferencesReelsChainRepository repository;
    private final ArrayList collected;
    private final ResumeOnceCallback resume;
    private final Ref.BooleanRef finished;
    private final Ref.ObjectRef cursorRef;

    public InterestStreamCallback(YourAlgoPreferencesReelsChainRepository repository, ArrayList collected,
            ResumeOnceCallback resume, Ref.BooleanRef finished, Ref.ObjectRef cursorRef) {
        this.repository = repository;
        this.collected = collected;
        this.resume = resume;
        this.finished = finished;
        this.cursorRef = cursorRef;
    }

    public synchronized void onChunk(ClipsResponse chunk) {
        if (finished.element) {
            return;
        }
        for (Object item : chunk.items) {
            ClipsItemDictIntf clipsItem = (ClipsItemDictIntf) item;
            collected.add(new ReelEntry(ReelsRepository.toReelItem(clipsItem, null),
                    MediaModels.fromDict(clipsItem.getMediaDict()), false));
        }
        GraphQLData data = chunk.getTreeData(602386676, "itas-android");
        String cursor = repository.getPagingCursor(
                new PageInfoWrapper(GraphQLHelpers.readTreeData(data, "itas-android", 0, 602386676), data), null, null);
        if (cursor != null) {
            cursorRef.element = cursor;
        }
    }

    public synchronized void onComplete() {
        if (finished.element) {
            return;
        }
        finished.element = true;
        resume.invoke(PageResults.of((String) cursorRef.element, null, ReadOnlyLists.copyOf(collected)));
    }

    public synchronized void onFailure(ApiError error) {
        if (finished.element) {
            return;
        }
        finished.element = true;
        Throwable throwable = error.getThrowable();
        resume.invoke(ResultFactory.failure(
                new ReelsFetchError(throwable != null ? throwable.getMessage() : null, ErrorCodes.fromApiError(error)),
                false));
    }
}
