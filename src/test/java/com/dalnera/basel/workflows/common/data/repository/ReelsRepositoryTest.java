package com.dalnera.basel.workflows.common.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import X.AudioPageError;
import X.AudioPageHeader;
import X.AudioPivotMusicContext;
import X.ClipsItemDict;
import X.FetchResult;
import X.MediaModel;
import X.ReadOnlyLists;
import X.ReelAudioInfo;
import X.ReelEntry;
import X.ReelsFetchError;
import X.ReelsPageRequest;
import X.TreeModelBase;
import X.YourAlgoPreferencesReelsChainFetchParams;
import X.YourAlgoPreferencesReelsChainRepository;
import X._02qi;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import backend.BackendServer;
import backend.ReelsEndpoints;

import com.dalnera.basel.snippets.bottomsheet.data.repository.PublicUserReelsRepository;
import com.dalnera.basel.workflows.template.data.repository.TemplatePivotPageRepository;
import com.dalnera.basel.workflows.user.data.UserItemsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.feed.media.Media;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import shared.ConfigSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import testing.Json;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReelsRepositoryTest {
    /** The JSON with each "#key" field name below written as a name of that hash. */
    private static String named(String json) {
        for (int key : new int[] {-903515900, -841125372, -1682878479, 951530617}) {
            json = json.replace("#" + key, Json.nameFor(key));
        }
        return json;
    }

    /** A clips item whose clips tree has an audio asset "A-<id>" (unknown field names written as "#key"). */
    private static String item(String id) {
        return "{'id':'" + id + "','media':{'id':'m" + id + "'},'#-903515900':{'media':{'#-841125372':"
                + "{'#-1682878479':{'#951530617':1,'audio_asset_id':'A-" + id + "'}}}}}";
    }

    private static final String DATA = named("{'page_size':2,'clips':{'42':[" + item("1") + "," + item("2") + ","
            + item("3") + "],'777':[" + item("7") + "]},'interest_streams':{'cooking':[" + item("c1") + ","
            + item("c2") + "," + item("c3") + "],'broken':[{'id':'b1','#-903515900':{'media':{'#-841125372':{}}}}]},'templates':{'t1':[{'id':'tm1'}]},"
            + "'audio_pages':{'123':{'header_text':'Song','audio':{'audio_asset_id':'A9','is_saved':true},"
            + "'items':[{'id':'am1','pivot_metadata':{'#-841125372':{},'#48':'Song'}}]}}}".replace('\'', '"'));

    private BackendServer server;
    private final List<String> requests = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(JsonParser.parseString(DATA).getAsJsonObject());
        ReelsEndpoints.ENDPOINTS.forEach((path, endpoint) -> server.route(path, (request, data) -> {
            synchronized (requests) {
                requests.add(request.path + "?" + request.params);
            }
            return endpoint.handle(request, data);
        }));
        server.start(0);
        System.setProperty(BackendServer.BASE_URL_PROPERTY, server.baseUrl());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        ConfigSource.clear();
    }

    /** The caller's continuation: gives the value at once, or waits for the resume. */
    private static final class Caller implements Continuation<Object> {
        final CompletableFuture<Object> resumed = new CompletableFuture<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumed.complete(result);
        }

        Object value(Object returned) throws Exception {
            Object result = returned == _02qi.COROUTINE_SUSPENDED ? resumed.get(20, TimeUnit.SECONDS) : returned;
            ResultKt.throwOnFailure(result);
            return result;
        }
    }

    private static FetchResult page(Callback call) throws Exception {
        Caller caller = new Caller();
        return (FetchResult) caller.value(call.run(caller));
    }

    private interface Callback {
        Object run(Continuation<Object> continuation) throws Exception;
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get(20, TimeUnit.SECONDS);
    }

    private static String audioId(FetchResult page, int index) {
        ReelAudioInfo info = ((ReelEntry) page.items.get(index)).audioInfo;
        return info == null ? null : info.assetId;
    }

    @Test
    public void userItemsPagesThroughTheSessionsOwnClips() throws Exception {
        UserItemsRepository repository = new UserItemsRepository(new UserSession("42", "tok-42"));
        FetchResult first = page(c -> repository.fetchFirstPage(c));
        assertEquals(2, first.items.size());
        assertEquals("2", first.nextCursor);
        assertEquals("m1", ((ReelEntry) first.items.get(0)).media.getId());
        assertEquals("A-1", audioId(first, 0));
        FetchResult last = page(c -> repository.fetchPage(null, null, "2", c, 5));
        assertEquals(1, last.items.size());
        assertNull(last.nextCursor);
        assertTrue(requests.get(1).contains("max_id=2") && requests.get(1).contains("target_user_id=42"));
    }

    @Test
    public void publicUserFetchesTheTargetUserAndTurnsFailuresIntoReelsFetchError() throws Exception {
        FetchResult page = page(c -> new PublicUserReelsRepository(new UserSession("43", "t43"), "777").fetchFirstPage(c));
        assertTrue(page.isSuccess());
        assertEquals("m7", ((ReelEntry) page.items.get(0)).media.getId());
        FetchResult failed = page(c -> new PublicUserReelsRepository(new UserSession("43", "t43"), "999").fetchFirstPage(c));
        ReelsFetchError error = (ReelsFetchError) failed.error;
        assertEquals("user has no clips", error.getMessage());
        assertEquals(404, error.code);
    }

    @Test
    public void yourAlgoStreamsTheInterestAndFailsWithoutParams() throws Exception {
        YourAlgoPreferencesReelsChainRepository repository =
                new YourAlgoPreferencesReelsChainRepository(new UserSession("44", "t44"));
        FetchResult missing = page(c -> repository.fetchFirstPage(c));
        assertEquals(5004, ((ReelsFetchError) missing.error).code);
        assertEquals("Missing interest params", missing.error.getMessage());
        assertTrue(requests.isEmpty());

        YourAlgoPreferencesReelsChainFetchParams params = new YourAlgoPreferencesReelsChainFetchParams("cooking", "your_algo");
        ReelsPageRequest request = new ReelsPageRequest(ReadOnlyLists.copyOf(List.of(new Pair("source", "settings"))));
        FetchResult first = page(c -> repository.fetchPage(request, params, null, c, 0));
        assertEquals(2, first.items.size());
        assertEquals("A-c2", audioId(first, 1));
        assertEquals("c2", first.nextCursor);
        FetchResult next = page(c -> repository.fetchPage(request, params, "c2", c, 0));
        assertEquals(1, next.items.size());
        assertNull(next.nextCursor);
        assertTrue(requests.get(0).contains("source=settings") && requests.get(0).contains("container_module=your_algo"));
        assertFalse(requests.get(1).contains("source"));
        assertTrue(requests.get(1).contains("max_id=c2"));
    }

    @Test
    public void yourAlgoFailsWithinTheCallOnAChunkItCannotRead() throws Exception {
        YourAlgoPreferencesReelsChainFetchParams params = new YourAlgoPreferencesReelsChainFetchParams("broken", "your_algo");
        ReelsPageRequest request = new ReelsPageRequest(ReadOnlyLists.copyOf(List.of()));
        FetchResult failed = page(c -> new YourAlgoPreferencesReelsChainRepository(new UserSession("45", "t45"))
                .fetchPage(request, params, null, c, 0));
        assertTrue(failed.error instanceof ReelsFetchError);
    }

    @Test
    public void templatePivotReturnsTheFullMediaChunkOrFails5004() throws Exception {
        FetchResult page = page(c -> new TemplatePivotPageRepository(new UserSession("45", "t45"), "t1").fetchFirstPage(c));
        assertEquals("tm1", ((ReelEntry) page.items.get(0)).media.getId());
        assertNull(page.nextCursor);
        FetchResult failed = page(c -> new TemplatePivotPageRepository(new UserSession("45", "t45"), "t0").fetchFirstPage(c));
        assertEquals(5004, ((ReelsFetchError) failed.error).code);
        assertTrue(failed.errorFlag);
    }

    @Test
    public void audioPivotPublishesTheHeaderAndRejectsAnInvalidRequestWithoutANetworkCall() throws Exception {
        AudioPivotPageRepository invalid = new AudioPivotPageRepository(new UserSession("46", "t46"),
                new AudioPivotMusicContext(null, false, null, "cluster", null, null));
        FetchResult failed = page(c -> invalid.fetchFirstPage(c));
        assertEquals("Invalid audio pivot page request", failed.error.getMessage());
        assertSame(failed.error, ((AudioPageError) invalid.stateSink.state.getValue()).error);
        assertTrue(requests.isEmpty());

        AudioPivotPageRepository repository = new AudioPivotPageRepository(new UserSession("46", "t46"),
                new AudioPivotMusicContext("123", false, null, null, null, null));
        FetchResult page = page(c -> repository.fetchFirstPage(c));
        assertEquals("Song", audioId(page, 0));
        assertEquals("Song", ((AudioPageHeader) repository.stateSink.state.getValue()).headerText);
        assertEquals("A9", repository.attributionAssetId);
        assertTrue(repository.assetStates.get("A9"));
        assertTrue(requests.get(0).contains("music_canonical_id=123"));
    }

    @Test
    public void scheduleSeenReelsUploadStoresTheReelAndItsWorkerUploadsIt() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        UserSession session = new UserSession("47", "tok-47");
        UserItemsRepository repository = new UserItemsRepository(session);
        Caller caller = new Caller();
        assertSame(kotlin.Unit.INSTANCE, caller.value(
                repository.scheduleSeenReelsUpload(context, "media_1", "clips_viewer", caller)));
        assertEquals("media_1", offMain(() -> repository.seenReelsDao.getPending()).get(0).mediaId);

        WorkManager workManager = WorkManager.getInstance(context);
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork("seen_reel_upload_task").get();
        assertEquals(1, infos.size());
        assertTrue(infos.get(0).getTags().contains("SEEN_REELS_UPLOAD"));
        WorkSpec spec = WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao()
                .getWorkSpec(infos.get(0).getId().toString());
        assertEquals(60_000L, spec.initialDelay);
        assertEquals(androidx.work.BackoffPolicy.LINEAR, spec.backoffPolicy);
        assertEquals(10_000L, spec.backoffDelayDuration);
        assertEquals("tok-47", spec.input.getString("USER_SESSION_KEY"));

        offMain(() -> {
            WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(infos.get(0).getId());
            WorkManagerTestInitHelper.getTestDriver(context).setInitialDelayMet(infos.get(0).getId());
            return null;
        });
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(infos.get(0).getId()).get().getState());
        JsonObject seen = server.data().getAsJsonArray("seen_reels").get(0).getAsJsonObject();
        assertEquals("media_1", seen.get("media_id").getAsString());
        assertEquals("tok-47", seen.get("token").getAsString());
        assertTrue(offMain(() -> repository.seenReelsDao.getPending()).isEmpty());
    }

    @Test
    public void seenReelsUploadWaitsOneSecondWhenTheConfigFlagIsOn() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        UserSession session = new UserSession("48", "tok-48");
        ConfigSource.set(36328332333178602L, true);
        Caller caller = new Caller();
        caller.value(new UserItemsRepository(session).scheduleSeenReelsUpload(context, "media_2", "feed", caller));
        WorkInfo info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("seen_reel_upload_task").get().get(0);
        assertEquals(1_000L, WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao()
                .getWorkSpec(info.getId().toString()).initialDelay);
    }

    @Test
    public void toReelItemReadsAudioFromTheMediaElseTheClipsItemElseNull() {
        ClipsItemDict clipsItem = new ClipsItemDict(new TreeModelBase(JsonParser.parseString(named(item("5"))).getAsJsonObject()));
        MediaModel media = new MediaModel(new TreeModelBase(JsonParser.parseString(named("{'clips_metadata':{'#-841125372':"
                + "{'#-1682878479':{'#951530617':1,'audio_asset_id':'MEDIA'}}}}").replace('\'', '"')).getAsJsonObject()));
        assertEquals("MEDIA", ReelsRepository.toReelItem(clipsItem, media).assetId);
        assertEquals("A-5", ReelsRepository.toReelItem(clipsItem, new MediaModel(new TreeModelBase(new JsonObject()))).assetId);
        assertNull(ReelsRepository.toReelItem(null, null));
        ClipsItemDict noAsset = new ClipsItemDict(new TreeModelBase(JsonParser.parseString(named(item("6").replace("'#951530617':1,", "")))
                .getAsJsonObject()));
        assertNull(ReelsRepository.toReelItem(noAsset, null));
    }

    @Test
    public void fetchMediaReelsFetchesTheMediasReelOrNothingWithoutMedia() throws Exception {
        UserSession session = new UserSession("49", "t49");
        FetchResult empty = (FetchResult) ReelsRepository.fetchMediaReels(context, session, null, null, "feed", Map.of(), new Caller());
        assertTrue(empty.items.isEmpty());
        assertTrue(requests.isEmpty());
        FetchResult page = page(c -> ReelsRepository.fetchMediaReels(context, session, new Media("m3"), null, "feed",
                Map.of("source", "grid"), c));
        assertEquals("A-3", audioId(page, 0));
        assertTrue(requests.get(0).contains("source=grid") && requests.get(0).contains("module_name=feed"));
    }

    @Test
    public void fetchStoriesReelsStartsThePageAndFetchesItInTheBackground() throws Exception {
        List<String> started = new ArrayList<>();
        UserItemsRepository repository = new UserItemsRepository(new UserSession("42", "tok-42b")) {
            @Override
            public void onPageStart(X.ReelsFetchParams params, String cursor) {
                started.add(cursor + "@" + Thread.currentThread().getName());
            }
        };
        FetchResult page = page(c -> repository.fetchStoriesReels(null, "1", c, 1));
        assertEquals("m2", ((ReelEntry) page.items.get(0)).media.getId());
        assertEquals("2", page.nextCursor);
        assertTrue(started.get(0), started.get(0).startsWith("1@DefaultDispatcher"));
    }
}
