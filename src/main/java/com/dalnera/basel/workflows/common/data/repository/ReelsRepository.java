/*
 * Loads pages of reels for several repository subclasses and records reels the user has seen.
 * fetchPage picks a branch by the runtime subclass: an interest-stream request resumed by
 * callbacks, a clips/user/ request whose ApiResult goes through handleFetchResult, a template
 * pivot flow, or an audio pivot request that also publishes header and error state to a sink.
 * handleFetchResult maps clips items to ReelEntry values through toReelItem, reads the next cursor
 * through the overridable getPagingCursor and calls the onPageResult hook on both outcomes.
 * scheduleSeenReelsUpload inserts a seen-reel row through the DAO made in the constructor, then
 * enqueues a unique WorkManager upload job.
 */
package com.dalnera.basel.workflows.common.data.repository;

import X.ApiError;
import X.ApiFailure;
import X.ApiRequest;
import X.ApiRequestBuilder;
import X.ApiResult;
import X.ApiSuccess;
import X.AudioAssetInfo;
import X.AudioModel;
import X.AudioPageContinuation;
import X.AudioPageError;
import X.AudioPageHeader;
import X.AudioPageResponse;
import X.AudioPageStateSink;
import X.AudioPivotMusicContext;
import X.ChunkCollector;
import X.ClipsMetadataKey;
import X.ClipsResponse;
import X.CommonHelpers;
import X.ConfigChecks;
import X.ConfigContext;
import X.ConfigProvider;
import X.Coroutines;
import X.DispatcherProvider;
import X.EmptyReadOnlyList;
import X.ErrorCodes;
import X.ErrorHelper;
import X.FetchResult;
import X.FullMediaChunk;
import X.GraphQLHelpers;
import X.InlineHelpers;
import X.IntegerConstants;
import X.InterestStreamCallback;
import X.InterestStreamChunkParser;
import X.InterestStreamParser;
import X.ListHelpers;
import X.Logger;
import X.MediaFetchBlock;
import X.MediaHelpers;
import X.MediaModel;
import X.MediaModels;
import X.MetadataSection;
import X.ModelHelpers;
import X.MusicInfoModel;
import X.ObjectFactories;
import X.OriginalAudioModel;
import X.PageInfoHelpers;
import X.PageInfoWrapper;
import X.PageResults;
import X.PaginatedFetchBlock;
import X.PagingInfo;
import X.ParameterChecks;
import X.ParserConfig;
import X.PivotMetadataKey;
import X.PivotPageContinuation;
import X.PivotPageFlow;
import X.ReadOnlyList;
import X.ReadOnlyLists;
import X.ReelAudioInfo;
import X.ReelAudioInfos;
import X.ReelEntry;
import X.ReelsContinuation;
import X.ReelsFetchError;
import X.ReelsFetchParams;
import X.ReelsLoggingContext;
import X.ReelsPageRequest;
import X.RequestCancelHandler;
import X.RequestScheduler;
import X.ResultFactory;
import X.ResumeOnceCallback;
import X.RoomDatabases;
import X.SeenReelEntity;
import X.SeenReelInsertBlock;
import X.SeenReelsDao;
import X.SeenReelsDatabaseConfig;
import X.SeenReelsDatabaseFactory;
import X.SessionConfig;
import X.SessionParserContext;
import X.ThrowableError;
import X.TreeData;
import X.TreeHelpers;
import X.TreeModel;
import X.WorkRequests;
import X.YourAlgoPreferencesReelsChainFetchParams;
import X.YourAlgoPreferencesReelsChainRepository;
import X.CoroutineBuilders;
import X._02qi;

import android.content.Context;

import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ClipsItemDictIntf;
import com.dalnera.api.schemas.MusicConsumptionInfoDict;
import com.dalnera.api.schemas.MusicInfo;
import com.dalnera.basel.snippets.bottomsheet.data.repository.PublicUserReelsRepository;
import com.dalnera.basel.workflows.common.data.database.SeenReelsDatabase;
import com.dalnera.basel.workflows.common.data.remote.AudioPivotPageRemoteDataSourceKt;
import com.dalnera.basel.workflows.common.data.remote.ReelsRemoteDataSourceKt;
import com.dalnera.basel.workflows.common.worker.UploadSeenReelIdsWorker;
import com.dalnera.basel.workflows.template.data.repository.TemplatePivotPageRepository;
import com.dalnera.basel.workflows.user.data.UserItemsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.roomdb.IgRoomDatabase;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;

import redex.$StoreFenceHelper;

/**
 * Fetches pages of clips (reels) for the concrete repository type and records seen reels.
 */
public abstract class ReelsRepository {
    /**
     * Session whose id fills the clips/user/ request for the user-items subclass and whose token
     * is handed to the upload worker.
     */
    public final UserSession userSession;
    /**
     * DAO for the per-session seen-reels database; scheduleSeenReelsUpload writes through it and
     * uses its database field to run the insert.
     */
    public final SeenReelsDao seenReelsDao;

    public ReelsRepository(UserSession userSession) {
        this.userSession = userSession;
        Class<SeenReelsDatabase> databaseClass = SeenReelsDatabase.class;
        SeenReelsDatabaseConfig databaseConfig = SeenReelsDatabase.CONFIG;
        // RoomDatabases.getOrCreate is keyed by session and database class, and the factory is
        // passed the session and SeenReelsDatabase.CONFIG, so the database this DAO comes from
        // depends on the session given here.
        this.seenReelsDao = ((SeenReelsDatabase) (IgRoomDatabase) RoomDatabases.getOrCreate(userSession, databaseClass,
                new SeenReelsDatabaseFactory(25, databaseConfig, userSession))).seenReelsDao();
    }

    /**
     * Returns null when no audio subtree can be found by either route or when the asset tree lacks
     * the checked field; otherwise it builds the audio info from the asset tree and its asset id.
     */
    public static final ReelAudioInfo toReelItem(ClipsItemDictIntf clipsItem, MediaModel media) {
        ReelAudioInfo audioInfo = null;
        MetadataSection section;
        TreeModel audioTree;
        // Prefer the media's own metadata, fall back to the clips item's tree
        if (media == null || (section = MediaHelpers.findMetadata(media, ClipsMetadataKey.INSTANCE)) == null
                || (audioTree = section.tree.getOptionalTree(-841125372)) == null) {
            // Reached when media is null or any step of its metadata lookup is missing;
            // handleFetchResult always passes null media, so it always takes this clips-item
            // route.
            if (clipsItem == null) {
                return audioInfo;
            }
            // The clips item's tree is read two levels down before the audio subtree is taken, and
            // a missing level at any depth ends in a null result.
            TreeModel clipsMetadata = ModelHelpers.getTree(clipsItem, -903515900).getOptionalTree(103772132);
            if (clipsMetadata == null) {
                return audioInfo;
            }
            audioTree = clipsMetadata.getOptionalTree(-841125372);
            if (audioTree == null) {
                return audioInfo;
            }
        }
        // requireTree is used here, unlike the optional lookups above, so this asset subtree is
        // expected to be present once an audio subtree was found.
        TreeModel assetTree = TreeHelpers.requireTree(audioTree, -1682878479);
        // The asset tree is reinterpreted as asset info only when this field is present; without
        // it audioInfo stays null and the caller's ReelEntry carries no audio.
        if (assetTree.getOptionalField(951530617) != null) {
            TreeModel assetInfoTree = assetTree.reinterpret(1079061568);
            audioInfo = ReelAudioInfos.create(new AudioAssetInfo(assetInfoTree), CommonHelpers.readAssetId(assetTree));
        }
        return audioInfo;
    }

    /**
     * Suspending entry point; the result comes from the block run by the coroutine builder, not
     * from this method's own code.
     */
    public static final Object fetchMediaReels(Context context, UserSession userSession, Media media,
            ReelsLoggingContext loggingContext, String moduleName, Map extras, Continuation<Object> continuation) {
        // A null media short-circuits to an empty result without starting any coroutine work.
        if (media == null) {
            return CommonHelpers.emptyResult();
        }
        // The block runs on the dispatcher that DispatcherProvider returns for this tag, and the
        // caller's continuation receives what MediaFetchBlock produces.
        return CoroutineBuilders.A00(continuation, DispatcherProvider.INSTANCE.forTag(792118427),
                new MediaFetchBlock(context, userSession, media, loggingContext, moduleName, extras, null));
    }

    /**
     * Turns an API result into a page result or a failure, calling the onPageResult hook exactly
     * once on either path so subclasses can track outcomes.
     */
    public final FetchResult handleFetchResult(ReelsFetchParams params, ApiResult result, String cursor) {
        ParameterChecks.checkNotNull(result, 0);
        boolean isSuccess = result instanceof ApiSuccess;
        String noMessage = null;
        if (isSuccess) {
            // The success hook runs before items are mapped, so it fires even if mapping later
            // throws.
            onPageResult(params, cursor, null, true);
            ClipsResponse response = (ClipsResponse) ((ApiSuccess) result).value;
            List items = response.items;
            AbstractCollection entries = ErrorHelper.newSizedList(items);
            for (ClipsItemDictIntf clipsItem : (List<ClipsItemDictIntf>) items) {
                // Each clips item yields a media model from its media dict and audio info from the
                // clips item alone, since toReelItem gets null media here.
                MediaModel media = MediaModels.fromDict(clipsItem.getMediaDict());
                ReelAudioInfo audioInfo = toReelItem(clipsItem, null);
                entries.add(new ReelEntry(audioInfo, media, false));
            }
            items.size();
            // The mutable list is copied to a read-only list, so the returned page does not share
            // the list built in the loop.
            ReadOnlyList reelEntries = ReadOnlyLists.copyOf(entries);
            // Paging info comes from the response's GraphQL tree rather than from the items, and
            // getPagingCursor decides which cursor, if any, is returned.
            GraphQLData data = response.getTreeData(602386676, "itas-android");
            TreeData pageInfoData = GraphQLHelpers.readTreeData(data, "itas-android", 0, 602386676);
            return PageResults.of(getPagingCursor(new PageInfoWrapper(pageInfoData, data), params, cursor), null,
                    reelEntries);
        }
        // ApiResult is treated as having only the two cases; anything else throws a no-when-branch
        // error.
        if (!(result instanceof ApiFailure)) {
            throw ErrorHelper.noWhenBranchMatched();
        }
        // The failure payload is logged through the varargs array before it is cast to ApiError.
        Object[] logArgs = new Object[1];
        Object failure = logArgs[0] = ((ApiFailure) result).error;
        Logger.errorWithArgs("ReelsRepository", "Failed to fetch reels", logArgs);
        ApiError apiError = (ApiError) failure;
        Throwable throwable = apiError.getThrowable();
        String message = throwable != null ? throwable.getMessage() : null;
        // The failure keeps both the throwable's message, which may be null, and a numeric code
        // taken from the API error.
        int errorCode = ErrorCodes.fromApiError(apiError);
        ReelsFetchError fetchError = new ReelsFetchError(message, errorCode);
        // The failure hook gets the same message, or null when the error has no throwable.
        onPageResult(params, cursor, throwable != null ? throwable.getMessage() : noMessage, false);
        return ResultFactory.failure(fetchError, false);
    }

    /**
     * Suspending method written as a state machine: label 0 inserts the seen-reel row and may
     * suspend; label 1 resumes after the insert with the context restored from the frame.
     */
    public final Object scheduleSeenReelsUpload(Context context, String mediaId, String moduleName,
            Continuation<Object> continuation) {
        ReelsContinuation frame;
        int label;
        // An existing frame of this method is reused only when its type tag is 14 and its label
        // has the sign bit set, which marks a resumption; the bit is cleared before the state is
        // read.
        if (continuation instanceof ReelsContinuation && (frame = (ReelsContinuation) continuation).typeTag == 14
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ReelsContinuation.create(this, continuation, 14);
        }
        // On resumption heldValue holds the insert's outcome; throwOnFailure rethrows if the
        // insert failed.
        Object result = frame.heldValue;
        _02qi suspended = _02qi.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw ErrorHelper.illegalResumeState();
            }
            // The context parameter is not kept across suspension by itself, so it is read back
            // from the frame where label 0 stored it.
            context = (Context) frame.heldObject;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SeenReelsDao dao = seenReelsDao;
            // The row is keyed by media id and module name, with both boolean flags false.
            SeenReelEntity entity = new SeenReelEntity(mediaId, moduleName, false, false);
            // The context and the next label are stored before the insert call because that call
            // may suspend and resume this method with label 1.
            frame.heldObject = context;
            frame.label = 1;
            // The insert runs against the DAO's own database; if it suspends, the method returns
            // the suspension marker and continues later from label 1.
            result = DBUtil__DBUtil_androidKt.A03(dao.database, frame, new SeenReelInsertBlock(3, dao, entity), false,
                    true);
            if (result == suspended) {
                return suspended;
            }
        }
        ((Number) result).longValue();
        UserSession session = userSession;
        ParameterChecks.checkNotNull(context, 1);
        SessionConfig sessionConfig = ConfigProvider.forSession(session);
        // The initial delay depends on a session config flag: 1 second when enabled, otherwise 60
        // seconds before the worker first runs.
        long delaySeconds = ConfigChecks.isEnabled(ConfigContext.DEFAULT, sessionConfig, 36328332333178602L) ? 1L
                : 60L;
        Data.Builder dataBuilder = new Data.Builder();
        String token = session.token;
        // The worker gets only the session token, under the USER_SESSION_KEY input key.
        dataBuilder.putString("USER_SESSION_KEY", token);
        Data inputData = dataBuilder.build();
        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(UploadSeenReelIdsWorker.class);
        // The tag lets jobs be found or cancelled as a group, separately from the unique work name
        // used below.
        requestBuilder.addTag("SEEN_REELS_UPLOAD");
        TimeUnit unit = TimeUnit.SECONDS;
        requestBuilder.setInitialDelay(delaySeconds, unit);
        // With linear backoff of 10 seconds, WorkManager waits 10, 20, 30 seconds and so on
        // between retries.
        requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 10L, unit);
        requestBuilder.setInputData(inputData);
        WorkRequests.applyDefaults(requestBuilder);
        OneTimeWorkRequest uploadRequest = requestBuilder.build();
        // Enqueued as unique work named seen_reel_upload_task, so repeated calls apply
        // IntegerConstants.WORK_POLICY to any pending job of that name instead of adding a second
        // one.
        WorkManager.getInstance(context).enqueueUniqueWork("seen_reel_upload_task", IntegerConstants.WORK_POLICY, uploadRequest);
        return Unit.INSTANCE;
    }

    /**
     * Runs PaginatedFetchBlock with this repository, the params, cursor and count on the
     * dispatcher picked by this tag.
     */
    public final Object fetchStoriesReels(ReelsFetchParams params, String cursor, Continuation<Object> continuation, int count) {
        return CoroutineBuilders.A00(continuation, DispatcherProvider.INSTANCE.forTag(1209089689),
                new PaginatedFetchBlock(params, this, cursor, null, count));
    }

    /**
     * Passes a null request, null params, null cursor and a count of 0; for the interest-stream
     * subclass null params lead to the missing-params failure.
     */
    @NeverInline
    public final Object fetchFirstPage(Continuation<Object> continuation) {
        return fetchPage(null, null, null, continuation, 0);
    }

    /**
     * Base rule: returns the page-info field as a string only when it is non-empty, else null,
     * which callers treat as no further page; params and cursor are unused here but given to
     * overrides.
     */
    public String getPagingCursor(PageInfoWrapper pageInfo, ReelsFetchParams params, String cursor) {
        TreeModel pageInfoTree = pageInfo.tree;
        if (PageInfoHelpers.isNotEmpty(PageInfoHelpers.getField(pageInfoTree, 1726143873))) {
            return PageInfoHelpers.asString(PageInfoHelpers.getField(pageInfoTree, 1726143873));
        }
        return null;
    }

    /**
     * Hook for subclasses; no caller in this class invokes it.
     */
    public void onPageStart(ReelsFetchParams params, String cursor) {}

    /**
     * Hook called by handleFetchResult after every fetch; errorMessage is null on success and may
     * also be null on failure.
     */
    public void onPageResult(ReelsFetchParams params, String cursor, String errorMessage, boolean success) {}

    /**
     * Fetches one page for the concrete repository type; each branch runs its own suspend state machine.
     */
    public Object fetchPage(ReelsPageRequest pageRequest, ReelsFetchParams params, String cursor,
            Continuation<Object> continuation, int count) {
        // Holds the cursor to hand to handleFetchResult; the resume paths replace it with the
        // value restored from the frame.
        String resumedCursor = cursor;
        // Branches are checked in order: interest stream, user items, template pivot, audio pivot,
        // and the rest fall through to the public-user case.
        if (this instanceof YourAlgoPreferencesReelsChainRepository) {
            YourAlgoPreferencesReelsChainRepository chainRepository = (YourAlgoPreferencesReelsChainRepository) this;
            // Params of any other type, including null, skip the request and end in the failure
            // below.
            if (params instanceof YourAlgoPreferencesReelsChainFetchParams) {
                YourAlgoPreferencesReelsChainFetchParams fetchParams = (YourAlgoPreferencesReelsChainFetchParams) params;
                if (fetchParams != null) {
                    ReadOnlyList extraParams;
                    List queryParams;
                    // Extra query params from the page request are sent only on the first page;
                    // once a cursor is present, or when the request or its params are missing, an
                    // empty list is used.
                    if (cursor != null || pageRequest == null || (extraParams = pageRequest.extraParams) == null
                            || (queryParams = ReadOnlyLists.copyOf(extraParams)) == null) {
                        queryParams = EmptyReadOnlyList.INSTANCE;
                    }
                    // The request is callback-based, so the coroutine is suspended on a
                    // cancellable continuation that the callback resumes later.
                    Continuation<Object> intercepted = IntrinsicsKt.intercepted(continuation);
                    CancellableContinuationImpl<Object> cancellable = new CancellableContinuationImpl<>(intercepted, 1);
                    cancellable.initCancellability();
                    String interestName = fetchParams.interestName;
                    UserSession session = chainRepository.userSession;
                    String containerModule = fetchParams.containerModule;
                    // The same flag decides how the builder and both parsers are set up and the
                    // initial value of the atomic resume guard.
                    int flag = ModelHelpers.checkSessionArgs(1, session, interestName) ? 1 : 0;
                    Integer requestMethod = IntegerConstants.REQUEST_METHOD;
                    // The builder is given the same tag number that is later passed to
                    // RequestScheduler.
                    ApiRequestBuilder builder = new ApiRequestBuilder(session, 792118427, 2, flag != 0);
                    builder.setMethod(requestMethod);
                    builder.path = "basel/clips_inspiration_feed/interest_stream/";
                    InterestStreamParser streamParser = InterestStreamParser.INSTANCE;
                    SessionParserContext streamParserContext = new SessionParserContext(session);
                    int parserFlag;
                    // The primary parser reads the stream response; the fallback parser below
                    // reads chunks with its own session context.
                    builder.primaryParser = new ParserConfig(streamParser, streamParserContext, null, 116,
                            (parserFlag = flag) != 0, true);
                    InterestStreamChunkParser chunkParser = InterestStreamChunkParser.INSTANCE;
                    SessionParserContext chunkParserContext = new SessionParserContext(session);
                    builder.fallbackParser = new ParserConfig(chunkParser, chunkParserContext, null, 116,
                            parserFlag != 0, flag != 0);
                    // Each extra param is added before max_id and interest_name, so a page request
                    // can't override those later values through this list.
                    Iterator iterator = queryParams.iterator();
                    while (iterator.hasNext()) {
                        Pair param = InlineHelpers.nextPair(iterator);
                        builder.addParam((String) param.getFirst(), (String) param.getSecond());
                    }
                    // max_id carries the cursor for every page after the first.
                    if (cursor != null) {
                        builder.addParam("max_id", cursor);
                    }
                    builder.addParam("interest_name", interestName);
                    if (containerModule != null) {
                        builder.addParam("container_module", containerModule);
                    }
                    ApiRequest request = builder.build();
                    // The atomic flag is shared with ResumeOnceCallback so the continuation is
                    // resumed at most once, even if the callback fires more than once.
                    AtomicBoolean resumed = ObjectFactories.newAtomicBoolean(flag != 0);
                    ResumeOnceCallback resumeCallback = new ResumeOnceCallback(20, cancellable, resumed);
                    ArrayList collected = ErrorHelper.newArrayList();
                    Ref.BooleanRef stateRef = ObjectFactories.newStateRef();
                    Ref.ObjectRef cursorRef = ObjectFactories.newObjectRef();
                    // The callback receives the shared collected list, state ref and cursor ref,
                    // builds the page from them and resumes through resumeCallback.
                    request.setCallback(
                            new InterestStreamCallback(chainRepository, collected, resumeCallback, stateRef, cursorRef));
                    // If the coroutine is cancelled, the handler acts on the in-flight request.
                    cancellable.invokeOnCancellation(new RequestCancelHandler(request, flag));
                    // The callback is attached before scheduling so no response can arrive without
                    // it.
                    RequestScheduler.schedule(request, null, 792118427, 2, true);
                    // getResult returns the suspension marker while the request is pending, or the
                    // value if the callback already resumed.
                    return Coroutines.fromKotlin(cancellable.getResult());
                }
            }
            Logger.error("YourAlgoPreferencesReelsChainRepository",
                    "fetchPaginatedReels called without YourAlgoPreferencesReelsChainFetchParams");
            // Returns a failure rather than throwing, using code 5004, the same code the template
            // branch uses when its stream yields no chunk.
            return ResultFactory.failure(new ReelsFetchError("Missing interest params", 5004), false);
        }
        ReelsRepository repository;
        Object result;
        _02qi suspended;
        // User-items branch: label 0 builds a clips/user/ request and awaits it; label 1 resumes
        // with the awaited ApiResult.
        if (this instanceof UserItemsRepository) {
            UserItemsRepository userItemsRepository = (UserItemsRepository) this;
            repository = userItemsRepository;
            ReelsContinuation frame;
            int label;
            // The frame is reused only for type tag 17 with the resume bit set; otherwise a new
            // frame wraps the caller's continuation.
            if (continuation instanceof ReelsContinuation && (frame = (ReelsContinuation) continuation).typeTag == 17
                    && ((label = frame.label) & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = ReelsContinuation.create(repository, continuation, 17);
            }
            result = frame.heldObject;
            suspended = _02qi.COROUTINE_SUSPENDED;
            int state = frame.label;
            if (state != 0) {
                if (state != 1) {
                    throw ErrorHelper.illegalResumeState();
                }
                // The cursor saved at label 0 is restored from heldValue so handleFetchResult
                // receives the cursor of the request that produced this result.
                resumedCursor = MediaHelpers.restoreCursor(frame.heldValue, result);
                return repository.handleFetchResult(null, (ApiResult) result, resumedCursor);
            }
            ResultKt.throwOnFailure(result);
            UserSession session = userItemsRepository.userSession;
            // The cursor and next label are stored before awaiting because the await may suspend
            // and re-enter at label 1.
            frame.heldValue = cursor;
            frame.label = 1;
            ArrayList requestParams = ErrorHelper.newArrayList();
            CommonHelpers.addParamPair("target_user_id", session.userId, requestParams);
            // The target is the session's own user id, and the shared clips/user/ request builder
            // adds the cursor and count.
            result = ReelsRemoteDataSourceKt.createClipsRequest(session, IntegerConstants.REQUEST_METHOD, null,
                    "clips/user/", cursor, ReadOnlyLists.fromParams(requestParams), count).build().await(frame);
        } else {
            // Template pivot branch: collects the subclass's page flow into two refs, one for a
            // full media chunk and one for an error.
            if (this instanceof TemplatePivotPageRepository) {
                TemplatePivotPageRepository templateRepository = (TemplatePivotPageRepository) this;
                PivotPageContinuation frame;
                int label;
                if (continuation instanceof PivotPageContinuation
                        && (frame = (PivotPageContinuation) continuation).typeTag == 8
                        && ((label = frame.label) & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                } else {
                    frame = new PivotPageContinuation(continuation, templateRepository, 8);
                }
                Object pageResult = frame.result;
                _02qi pageSuspended = _02qi.COROUTINE_SUSPENDED;
                int state = frame.label;
                Ref.ObjectRef chunkRef;
                Ref.ObjectRef errorRef;
                // On resumption the refs are read back from the frame, since the collector filled
                // them across the suspension.
                if (state != 0) {
                    if (state != 1) {
                        throw ErrorHelper.illegalResumeState();
                    }
                    errorRef = (Ref.ObjectRef) frame.errorRef;
                    chunkRef = (Ref.ObjectRef) frame.chunkRef;
                    ResultKt.throwOnFailure(pageResult);
                } else {
                    // The chunk ref is created through newCheckedRef from the frame's pending
                    // result, and the error ref starts empty.
                    chunkRef = CommonHelpers.newCheckedRef(pageResult);
                    errorRef = ObjectFactories.newObjectRef();
                    PivotPageFlow pageFlow = templateRepository.streamPivotPage(cursor);
                    ChunkCollector collector = new ChunkCollector(8, chunkRef, errorRef);
                    frame.chunkRef = chunkRef;
                    frame.errorRef = errorRef;
                    frame.label = 1;
                    // Collection may suspend; when it finishes without suspending, execution falls
                    // through to read the refs directly.
                    if (pageFlow.collect(collector, frame) == pageSuspended) {
                        return pageSuspended;
                    }
                }
                // A collected chunk wins even if an error was also recorded; its cursor becomes
                // the next-page cursor.
                FullMediaChunk chunk = (FullMediaChunk) chunkRef.element;
                if (chunk != null) {
                    ReadOnlyList chunkItems = chunk.items;
                    return PageResults.of(chunk.cursor, null, chunkItems);
                }
                Throwable error = (Throwable) errorRef.element;
                // When the flow completed with neither a chunk nor an error, a synthetic error is
                // made so the caller still gets a failure.
                if (error == null) {
                    error = new ReelsFetchError("Template pivot page stream returned no full media chunk", 5004);
                }
                Logger.errorWithThrowable("TemplatePivotPageRepository", "Failed to fetch template pivot page", error);
                return ResultFactory.failure(error, true);
            }
            // Audio pivot branch: the request's id param depends on the music context, and the
            // first page also updates attribution and header state.
            if (this instanceof AudioPivotPageRepository) {
                AudioPivotPageRepository audioRepository = (AudioPivotPageRepository) this;
                AudioPageContinuation frame;
                int label;
                if (continuation instanceof AudioPageContinuation
                        && (frame = (AudioPageContinuation) continuation).typeTag == 2
                        && ((label = frame.label) & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                } else {
                    frame = new AudioPageContinuation(audioRepository, continuation, 2);
                }
                Object pageResult = frame.result;
                _02qi pageSuspended = _02qi.COROUTINE_SUSPENDED;
                int state = frame.label;
                String nextCursor = null;
                int isNextPage;
                ApiResult apiResult;
                // The labeled block yields apiResult; every path either assigns it, returns the
                // suspension marker, or throws.
                fetched: {
                    if (state == 0) {
                        ResultKt.throwOnFailure(pageResult);
                        // isNextPage is 1 when a cursor is present, and it is saved in the frame
                        // so a resumed call still knows whether this is the first page.
                        isNextPage = CommonHelpers.isPresent(cursor) ? 1 : 0;
                        AudioPivotMusicContext musicContext = audioRepository.musicContext;
                        invalidRequest: {
                            // A null music context skips every request and falls to the
                            // invalid-request failure below.
                            if (musicContext != null) {
                                String musicCanonicalId = musicContext.musicCanonicalId;
                                UserSession session;
                                Pair idParam;
                                // Id precedence: music canonical id uses label 1, then an
                                // original-sound asset id when isOriginalSound is set uses label
                                // 2, then the cluster plus asset id pair uses label 3; for example
                                // a context with both a canonical id and a cluster id sends only
                                // music_canonical_id.
                                if (musicCanonicalId == null) {
                                    String originalSoundAssetId;
                                    if (!musicContext.isOriginalSound
                                            || (originalSoundAssetId = musicContext.originalSoundAssetId) == null) {
                                        // The cluster route needs both cluster and asset ids; if
                                        // either is null the request is invalid.
                                        String audioClusterId = musicContext.audioClusterId;
                                        if (audioClusterId != null) {
                                            String audioAssetId = musicContext.audioAssetId;
                                            if (audioAssetId != null) {
                                                UserSession clusterSession = audioRepository.userSession;
                                                String referrerMediaId = musicContext.referrerMediaId;
                                                frame.isNextPage = isNextPage;
                                                // Label 3 marks a resume with the multi-param
                                                // cluster request; the label is set before the call
                                                // that may suspend.
                                                frame.label = 3;
                                                ArrayList requestParams = ListHelpers.toArrayList(
                                                        ObjectFactories.pairListOf("audio_cluster_id", audioClusterId,
                                                                ErrorHelper.pairOf("audio_asset_id", audioAssetId)));
                                                // The referrer media id is added only when present,
                                                // after the two required params.
                                                if (referrerMediaId != null) {
                                                    CommonHelpers.addParamPair("referrer_media_id", referrerMediaId,
                                                            requestParams);
                                                }
                                                pageResult = AudioPivotPageRemoteDataSourceKt.fetchAudioPivotPage(
                                                        clusterSession, cursor, frame,
                                                        ReadOnlyLists.copyOf(requestParams));
                                                if (pageResult == pageSuspended) {
                                                    return pageSuspended;
                                                }
                                                apiResult = (ApiResult) pageResult;
                                                break fetched;
                                            }
                                        }
                                        break invalidRequest;
                                    }
                                    session = audioRepository.userSession;
                                    frame.isNextPage = isNextPage;
                                    // Labels 1 and 2 share the single-param request below and the
                                    // same resume handling.
                                    frame.label = 2;
                                    idParam = ErrorHelper.pairOf("original_sound_audio_asset_id", originalSoundAssetId);
                                } else {
                                    session = audioRepository.userSession;
                                    frame.isNextPage = isNextPage;
                                    frame.label = 1;
                                    idParam = ErrorHelper.pairOf("music_canonical_id", musicCanonicalId);
                                }
                                // The single id pair is sent as a one-element read-only param list
                                // together with the cursor.
                                pageResult = AudioPivotPageRemoteDataSourceKt.fetchAudioPivotPage(session, cursor,
                                        frame, ReadOnlyLists.copyOf(Collections.singletonList(idParam)));
                                if (pageResult == pageSuspended) {
                                    return pageSuspended;
                                }
                                apiResult = (ApiResult) pageResult;
                                break fetched;
                            }
                        }
                        // An invalid context becomes an ApiFailure wrapping a plain Throwable, so
                        // it goes through the same failure handling as a network error.
                        Throwable invalidError = new Throwable("Invalid audio pivot page request");
                        ThrowableError invalidFailure = new ThrowableError();
                        invalidFailure.throwable = invalidError;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        apiResult = InlineHelpers.toFailure(invalidFailure);
                    } else if (state != 1 && state != 2) {
                        if (state != 3) {
                            throw ErrorHelper.illegalResumeState();
                        }
                        isNextPage = frame.isNextPage;
                        ResultKt.throwOnFailure(pageResult);
                        apiResult = (ApiResult) pageResult;
                    } else {
                        isNextPage = frame.isNextPage;
                        ResultKt.throwOnFailure(pageResult);
                        apiResult = (ApiResult) pageResult;
                    }
                }
                if (apiResult instanceof ApiSuccess) {
                    AudioPageResponse response = (AudioPageResponse) ((ApiSuccess) apiResult).value;
                    PagingInfo pagingInfo = response.pagingInfo;
                    // A next cursor is returned only when more pages are available; otherwise it
                    // stays null and paging stops.
                    if (pagingInfo.moreAvailable) {
                        nextCursor = pagingInfo.nextCursor;
                    }
                    // Header and attribution are only updated for the first page
                    if (isNextPage == 0) {
                        boolean attributionHidden = response.attributionHidden;
                        AudioModel audioModel = response.audioModel;
                        // When attribution is hidden, the attribution and asset-state updates are
                        // skipped, but the header below is still published.
                        if (!attributionHidden) {
                            boolean isOriginalAudio = audioModel instanceof OriginalAudioModel;
                            String noTitle = null;
                            AudioAssetInfo assetInfo;
                            assetLookup: {
                                TreeModel audioTree;
                                // Asset info comes from the original audio's metadata section or
                                // from the music info's consumption info; other audio model types
                                // give no asset info.
                                if (isOriginalAudio) {
                                    MetadataSection section = (MetadataSection) ((OriginalAudioModel) audioModel).metadataSection
                                            .getValue();
                                    if (section == null) {
                                        assetInfo = null;
                                        break assetLookup;
                                    }
                                    audioTree = section.tree;
                                } else {
                                    // A null audio model fails this check as well, so it also
                                    // yields no asset info.
                                    if (!(audioModel instanceof MusicInfoModel)) {
                                        assetInfo = null;
                                        break assetLookup;
                                    }
                                    MusicConsumptionInfoDict consumptionInfo = ((MusicInfo) ((MusicInfoModel) audioModel).musicInfo
                                            .getValue()).getConsumptionInfo();
                                    ParameterChecks.checkNotNull(consumptionInfo, 0);
                                    audioTree = ModelHelpers.getRequiredTree(consumptionInfo, 114056480, 0);
                                }
                                // Asset info needs three nested optional subtrees; a missing level
                                // at any depth leaves it null.
                                TreeModel firstLevel = audioTree.getOptionalTree(1930058061);
                                TreeModel secondLevel;
                                TreeModel assetTree;
                                if (firstLevel != null && (secondLevel = firstLevel.getOptionalTree(-1659540026)) != null
                                        && (assetTree = secondLevel.getOptionalTree(1159761510)) != null) {
                                    TreeModel assetInfoTree = assetTree.reinterpret(1079061568);
                                    assetInfo = new AudioAssetInfo(assetInfoTree);
                                } else {
                                    assetInfo = null;
                                }
                            }
                            // The asset id is read separately from the asset info, so attribution
                            // can carry an id even without asset info.
                            String assetId = audioModel != null ? audioModel.getAssetId() : null;
                            // The title is taken from the asset info when present, otherwise null.
                            audioRepository.updateAttribution(ReelAudioInfos.create(assetInfo,
                                    assetInfo != null ? ModelHelpers.audioTitle(assetInfo) : noTitle), assetId);
                            // Asset state uses the audio model's id and flag; a null model gives a
                            // null id and false.
                            audioRepository.updateAssetState(audioModel != null ? audioModel.getAssetId() : null,
                                    audioModel != null && audioModel.hasAssetFlag());
                        }
                        // The header for the first page is built from the response and published
                        // to the repository's sink.
                        AudioPageStateSink stateSink = audioRepository.stateSink;
                        boolean headerFlag = response.headerFlag;
                        String headerText = response.headerText;
                        MusicAssetModel musicAsset = response.musicAsset;
                        AudioPageHeader header = new AudioPageHeader();
                        header.headerFlag = headerFlag;
                        header.audioModel = audioModel;
                        header.headerText = headerText;
                        header.musicAsset = musicAsset;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        stateSink.publish(header);
                    }
                    // Each media item is mapped to a ReelEntry; audio comes from its pivot
                    // metadata section, not from the clips metadata used by toReelItem.
                    List mediaItems = response.items;
                    AbstractCollection entries = ErrorHelper.newSizedList(mediaItems);
                    for (MediaModel media : (List<MediaModel>) mediaItems) {
                        // Items without the pivot section or its audio subtree get a null audio
                        // info but are still included.
                        MetadataSection section = MediaHelpers.findMetadata(media, PivotMetadataKey.INSTANCE);
                        ReelAudioInfo audioInfo;
                        if (section != null) {
                            TreeModel sectionTree = section.tree;
                            TreeModel audioTree = sectionTree.getOptionalTree(-841125372);
                            if (audioTree != null) {
                                TreeModel assetInfoTree = audioTree.reinterpret(1079061568);
                                // The title string is read from the section tree itself, not from
                                // the reinterpreted asset tree.
                                audioInfo = ReelAudioInfos.create(new AudioAssetInfo(assetInfoTree),
                                        GraphQLHelpers.readString(sectionTree, 48));
                            } else {
                                audioInfo = null;
                            }
                        } else {
                            audioInfo = null;
                        }
                        entries.add(new ReelEntry(audioInfo, media, false));
                    }
                    // The next cursor is null unless moreAvailable was set above.
                    return PageResults.of(nextCursor, null, ReadOnlyLists.copyOf(entries));
                }
                // As in handleFetchResult, only the two ApiResult cases are handled; any other
                // throws.
                if (!(apiResult instanceof ApiFailure)) {
                    throw ErrorHelper.noWhenBranchMatched();
                }
                Object[] logArgs = new Object[1];
                ThrowableError failure = (ThrowableError) ((ApiFailure) apiResult).error;
                logArgs[0] = failure;
                Logger.errorWithArgs("AudioPivotPageRepository", "Failed to fetch audio pivot page", logArgs);
                // Errors are published to the sink only for the first page, so a failed later page
                // doesn't replace state the screen already shows.
                if (isNextPage == 0) {
                    AudioPageStateSink stateSink = audioRepository.stateSink;
                    Throwable error = failure.throwable;
                    ParameterChecks.checkNotNull(error, 0);
                    AudioPageError pageError = new AudioPageError();
                    pageError.error = error;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    stateSink.publish(pageError);
                }
                // The failure carries the throwable of the error, including the invalid-request
                // one built above.
                return ResultFactory.failure(failure.throwable, true);
            }
            // Fallthrough case: the public-user subclass, using the same clips/user/ request and
            // resume logic as the user-items branch with frame tag 13.
            PublicUserReelsRepository publicUserReelsRepository = (PublicUserReelsRepository) this;
            repository = publicUserReelsRepository;
            ReelsContinuation frame;
            int label;
            // The frame is reused only for type tag 13 with the resume bit set; otherwise a new
            // frame is created.
            if (continuation instanceof ReelsContinuation && (frame = (ReelsContinuation) continuation).typeTag == 13
                    && ((label = frame.label) & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
            } else {
                frame = ReelsContinuation.create(repository, continuation, 13);
            }
            result = frame.heldObject;
            suspended = _02qi.COROUTINE_SUSPENDED;
            int state = frame.label;
            if (state != 0) {
                if (state != 1) {
                    throw ErrorHelper.illegalResumeState();
                }
                // The cursor saved before suspending is restored so handleFetchResult gets the
                // cursor this page was requested with.
                resumedCursor = MediaHelpers.restoreCursor(frame.heldValue, result);
                return repository.handleFetchResult(null, (ApiResult) result, resumedCursor);
            }
            ResultKt.throwOnFailure(result);
            UserSession session = publicUserReelsRepository.userSession;
            String targetUserId = publicUserReelsRepository.targetUserId;
            // The cursor is saved in the frame before the await so it survives a suspension.
            frame.heldValue = cursor;
            frame.label = 1;
            ArrayList requestParams = ErrorHelper.newArrayList();
            CommonHelpers.addParamPair("target_user_id", targetUserId, requestParams);
            // Unlike the user-items branch, the target is the repository's targetUserId rather
            // than the session's own user id.
            result = ReelsRemoteDataSourceKt.createClipsRequest(session, IntegerConstants.REQUEST_METHOD, null,
                    "clips/user/", cursor, ReadOnlyLists.fromParams(requestParams), count).build().await(frame);
        }
        // Shared by the user-items and public-user branches: a suspended await returns the marker,
        // otherwise the result is handled at once with the original cursor.
        if (result == suspended) {
            return suspended;
        }
        return repository.handleFetchResult(null, (ApiResult) result, resumedCursor);
    }
}
