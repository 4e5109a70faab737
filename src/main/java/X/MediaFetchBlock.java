package X;

import android.content.Context;

import com.dalnera.api.schemas.ClipsItemDictIntf;
import com.dalnera.basel.workflows.common.data.remote.ReelsRemoteDataSourceKt;
import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;

import java.util.ArrayList;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of fetchMediaReels (run on the I/O dispatcher): fetches the reels of one media from
 * clips/media/ (the module and the extras go along as params) and gives them as a page, or a failure.
 */
public final class MediaFetchBlock implements Function2<Object, Object, Object> {
    private final Context context;
    private final UserSession session;
    private final Media media;
    private final ReelsLoggingContext loggingContext;
    private final String moduleName;
    private final Map extras;

    public MediaFetchBlock(Context context, UserSession session, Media media, ReelsLoggingContext loggingContext,
            String moduleName, Map extras, Continuation<Object> continuation) {
        this.context = context;
        this.session = session;
        this.media = media;
        this.loggingContext = loggingContext;
        this.moduleName = moduleName;
        this.extras = extras;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ArrayList params = ErrorHelper.newArrayList();
        CommonHelpers.addParamPair("media_id", media.id, params);
        CommonHelpers.addParamPair("module_name", moduleName, params);
        if (extras != null) {
            for (Object entry : extras.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                CommonHelpers.addParamPair(String.valueOf(e.getKey()), String.valueOf(e.getValue()), params);
            }
        }
        ApiResult result = ReelsRemoteDataSourceKt.createClipsRequest(session, IntegerConstants.REQUEST_METHOD, null,
                "clips/media/", null, ReadOnlyLists.fromParams(params), 0).build().execute();
        if (result instanceof ApiFailure) {
            ApiError error = (ApiError) ((ApiFailure) result).error;
            Throwable throwable = error.getThrowable();
            Logger.errorWithThrowable("ReelsRepository", "Failed to fetch media reels", throwable);
            return ResultFactory.failure(new ReelsFetchError(throwable != null ? throwable.getMessage() : null,
                    ErrorCodes.fromApiError(error)), false);
        }
        ClipsResponse response = (ClipsResponse) ((ApiSuccess) result).value;
        ArrayList entries = ErrorHelper.newSizedList(response.items);
        for (Object item : response.items) {
            ClipsItemDictIntf clipsItem = (ClipsItemDictIntf) item;
            MediaModel mediaModel = MediaModels.fromDict(clipsItem.getMediaDict());
            entries.add(new ReelEntry(ReelsRepository.toReelItem(clipsItem, mediaModel), mediaModel, false));
        }
        Object cursor = PageInfoHelpers.getField(new TreeModelBase(response.getTreeData(602386676, "itas-android").tree()),
                1726143873);
        return PageResults.of(PageInfoHelpers.isNotEmpty(cursor) ? PageInfoHelpers.asString(cursor) : null, null,
                ReadOnlyLists.copyOf(entries));
    }
}
