package com.dalnera.basel.insight.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Json.nameFor;

import X.GraphQLService;

import backend.BackendServer;

import com.dalnera.common.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;

import shared.CodedError;
import shared.CommentItem;
import shared.CommentListPage;
import shared.CommentSection;
import shared.CoroutineCallback;
import shared.ErrorResult;
import shared.StringTable;
import shared.Success;
import testing.Json;

public class BaselAccountCommentInsightsRemoteDataSourceTest {
    private static final String COMMENT = "{'pk':'c1','text':'love it','count':2,'comment_like_count':3,"
            + "'created_at':1700000000,'media_id':'m9','user':{'text':'ann','description':'Ann A','id':'u1','is_verified':true},"
            + "'media':{'permalink':'https://x/p/1','original_height':1080,'original_width':1920,'image_versions2':{'"
            + nameFor(-553685329) + "':{'candidates':[{'url':'https://i/big','width':1080},{'url':'https://i/small','width':320}]}}}}";
    // Lacks its text, so it is skipped.
    private static final String NO_TEXT = "{'pk':'c2','user':{'text':'bo','description':'Bo','id':'u2'}}";

    private final CoroutineCallback caller = new CoroutineCallback() { };
    private final UserSession session = new UserSession("42", "t");
    private BackendServer server;

    private void start(BackendServer backend) throws Exception {
        server = backend.start(0);
        System.setProperty(GraphQLService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(GraphQLService.BASE_URL_PROPERTY);
    }

    @Test
    public void insightsBecomeOneSectionPerTheme() throws Exception {
        start(BackendServer.withAllEndpoints(Json.obj("{'XIGBaselInsightsAccountLevelQuery':{'xig_user_by_igid_v2':{'$by':'user',"
                + "'42':{'basel_insights':{'$by':'theme_input.comments_last_x_days','7':{'" + nameFor(1102602482) + "':{'themes':{'nodes':["
                + "{'theme':'Praise','comments':{'count':5,'nodes':[" + COMMENT + "," + NO_TEXT + "]}},{'comments':null}]}}}}}}}}")));
        Object result = new BaselAccountCommentInsightsRemoteDataSource().fetchAccountCommentInsights(session, caller, 7, 640);
        CommentListPage page = (CommentListPage) ((Success) result).value;
        assertEquals(2, page.sections.items.size());
        CommentSection praise = (CommentSection) page.sections.items.get(0);
        assertEquals("Praise", praise.title);
        assertEquals(5, praise.total);
        assertEquals(1, praise.comments.items.size());
        CommentItem comment = (CommentItem) praise.comments.items.get(0);
        assertEquals("love it", comment.text);
        assertEquals("ann", comment.authorText);
        assertEquals("u1", comment.authorValue);
        assertEquals("m9", comment.mediaId);
        assertEquals("https://i/small", comment.imageUrl);
        assertEquals("https://x/p/1", comment.permalink);
        assertEquals(3, comment.likeCount);
        assertEquals(1700000000L, comment.createdAt);
        assertTrue(comment.isVerified);
        CommentSection untitled = (CommentSection) page.sections.items.get(1);
        assertEquals("", untitled.title);
        assertEquals(0, untitled.total);
    }

    @Test
    public void recentCommentsBecomeOneSectionWithItsCursor() throws Exception {
        start(BackendServer.withAllEndpoints(Json.obj("{'XIGBaselAccountLevelCommentsQuery':{'xig_user_by_igid_v2':{'$by':'user',"
                + "'42':{'basel_insights':{'$by':'" + StringTable.get(433) + "','CUR1':{'$by':'days_back','30':{'reels_comments':"
                + "{'nodes':[" + COMMENT + "," + NO_TEXT + "],'page_info':{'end_cursor':'CUR2'}}}}}}}}}")));
        Object result = new BaselAccountCommentInsightsRemoteDataSource().fetchRecentAccountComments(session, "CUR1", caller, 30, 2000);
        CommentSection recent = (CommentSection) ((Success) result).value;
        assertEquals("Recent", recent.title);
        assertEquals("CUR2", recent.cursor);
        assertEquals(1, recent.total);
        assertEquals("https://i/big", ((CommentItem) recent.comments.items.get(0)).imageUrl);
    }

    @Test
    public void failedRequestGivesTheErrorResultWithItsCode() throws Exception {
        // A backend without the GraphQL endpoint answers 404.
        start(new BackendServer(new JsonObject()));
        Object result = new BaselAccountCommentInsightsRemoteDataSource().fetchRecentAccountComments(session, "CUR1", caller, 30, 640);
        CodedError error = (CodedError) ((ErrorResult) result).value;
        assertEquals(404, error.code);
        assertTrue(error.throwable.getMessage().startsWith("HTTP 404"));
    }

    @Test
    public void missingLevelGivesEmptyPage() throws Exception {
        start(BackendServer.withAllEndpoints(Json.obj("{'XIGBaselInsightsAccountLevelQuery':{'xig_user_by_igid_v2':{'$by':'user'}}}")));
        Object result = new BaselAccountCommentInsightsRemoteDataSource().fetchAccountCommentInsights(session, caller, 7, 640);
        assertTrue(((CommentListPage) ((Success) result).value).sections.items.isEmpty());
    }
}
