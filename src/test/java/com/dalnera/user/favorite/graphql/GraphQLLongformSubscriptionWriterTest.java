package com.dalnera.user.favorite.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import X.GraphQLService;
import X.LongformSubscriptionSetting;
import X.SuspendContinuation;

import backend.BackendServer;

import com.dalnera.common.session.UserSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GraphQLLongformSubscriptionWriterTest {
    private final SuspendContinuation caller = result -> { };
    private final UserSession session = new UserSession("7", "token-7");
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.withAllEndpoints(new JsonObject()).start(0);
        System.setProperty(GraphQLService.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(GraphQLService.BASE_URL_PROPERTY);
    }

    private String preferenceOf(String userId) {
        return server.data().getAsJsonObject("nodes").getAsJsonObject(userId).get("preference").getAsString();
    }

    @Test
    public void sendsEachMappedPreferenceForTheTargetUser() {
        GraphQLLongformSubscriptionWriter writer = new GraphQLLongformSubscriptionWriter();
        String[][] expected = {{"ALL", "all"}, {"DEFAULT", "default"}, {"NONE", "none"}};
        for (String[] row : expected) {
            Object result = writer.setSubscriptionPreference(LongformSubscriptionSetting.valueOf(row[0]), session, "99", caller);
            assertEquals(true, result);
            assertEquals(row[1], preferenceOf("99"));
        }
    }

    @Test
    public void settingWithoutMappingSendsNothing() {
        Object result = new GraphQLLongformSubscriptionWriter()
                .setSubscriptionPreference(LongformSubscriptionSetting.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, session, "99", caller);
        assertEquals(false, result);
        assertFalse(server.data().has("nodes"));
    }

    @Test
    public void failedRequestGivesFalse() throws Exception {
        // With no target user, the answer carries none.
        Object result = new GraphQLLongformSubscriptionWriter()
                .setSubscriptionPreference(LongformSubscriptionSetting.ALL, session, null, caller);
        assertEquals(false, result);
        BackendServer gone = new BackendServer(new JsonObject()).start(0);
        gone.stop();
        System.setProperty(GraphQLService.BASE_URL_PROPERTY, gone.baseUrl());
        assertEquals(false, new GraphQLLongformSubscriptionWriter()
                .setSubscriptionPreference(LongformSubscriptionSetting.NONE, session, "99", caller));
    }
}
