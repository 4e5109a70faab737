package com.dalnera.odml.p13n.fetcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import X.AnalyticsLogger;
import X.FeatureFlags;
import X.GraphQLService;
import X.MarkerBuilder;
import X.MarkerStore;
import X.StringTable;
import X.SuspendContinuation;
import X.UseCase;

import backend.BackendServer;

import com.dalnera.common.session.UserSession;
import com.dalnera.odml.p13n.room.Feature;
import com.dalnera.odml.p13n.room.FeatureType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;

import testing.Json;

public class PersonalizationFetcherTest {
    private final SuspendContinuation caller = result -> { };
    private final UserSession session = new UserSession("7", "t");
    private final MarkerStore markers = new MarkerStore(session);
    private BackendServer server;

    private Object fetch(BackendServer backend, String features) throws Exception {
        server = backend;
        server.data().add("xig_ads_personalization_features", Json.obj("{'v':" + features + "}").get("v"));
        server.start(0);
        System.setProperty(GraphQLService.BASE_URL_PROPERTY, server.baseUrl());
        return PersonalizationFetchers.create(session, new FeatureFlags(session), markers).fetchFeatures(caller);
    }

    @After
    public void stopBackend() {
        server.stop();
        System.clearProperty(GraphQLService.BASE_URL_PROPERTY);
    }

    private List<Map<String, Object>> annotations(int markerId) {
        return markers.markers.stream().filter(m -> m.markerId == markerId && m.ended)
                .map(m -> m.annotations).collect(Collectors.toList());
    }

    private List<Map> events(int markerId) {
        return AnalyticsLogger.forSession(session).events.stream()
                .filter(e -> Integer.valueOf(markerId).equals(e.get("marker_id"))).map(e -> (Map) e.get("data"))
                .collect(Collectors.toList());
    }

    @Test
    public void metadataBecomesUseCases() throws Exception {
        long before = System.currentTimeMillis();
        List<UseCase> useCases = (List<UseCase>) fetch(BackendServer.withAllEndpoints(Json.obj("{}")), "{"
                + "'usecases':[{'id':'uc1','version':'v1','features':{'cache_ttl':60,'ids':[2,1,3]}},"
                + "{'id':'uc2','features':{'cache_ttl':5,'ids':[1]}}],"
                + "'features':[{'float_features':[{'id':1,'value':0.5},{'id':2,'value':1.5}]},"
                + "{'float_features':[{'id':4,'value':2}]}]}");
        assertEquals(1, useCases.size());
        UseCase useCase = useCases.get(0);
        assertEquals("uc1", useCase.useCaseId);
        assertEquals("v1", useCase.version);
        assertEquals(3_600_000L, useCase.ttlMillis);
        assertTrue(useCase.fetchTime >= before && useCase.fetchTime <= System.currentTimeMillis());
        List<Feature> features = useCase.features;
        assertEquals(List.of(2, 1), features.stream().map(f -> f.id).collect(Collectors.toList()));
        assertEquals(Double.valueOf(1.5), features.get(0).value);
        assertEquals(FeatureType.DOUBLE, features.get(1).type);

        assertEquals(Map.of("parse_features_query_result", "SUCCESS", "feature_count", 3), annotations(719792754).get(0));
        List<Map<String, Object>> featureResults = annotations(719797721);
        assertEquals(1.5, featureResults.get(0).get("feature_value"));
        assertEquals("FAILURE_FEATURE_NOT_FOUND", featureResults.get(2).get("parse_feature_result"));
        assertEquals(3, featureResults.get(2).get("feature_id"));
        assertEquals(List.of("SUCCESS", "FAILURE_USE_CASE_VERSION_MISSING"), events(719788382).stream()
                .map(e -> e.get("parse_use_case_result")).collect(Collectors.toList()));
    }

    @Test
    public void duplicateFeatureIdGivesNull() throws Exception {
        assertNull(fetch(BackendServer.withAllEndpoints(Json.obj("{}")), "{'usecases':[],"
                + "'features':[{'float_features':[{'id':1,'value':0.5}]},{'float_features':[{'id':1,'value':9}]}]}"));
        assertEquals("FAILURE_FEATURE_ID_CONFLICT", annotations(719797721).get(0).get("parse_feature_result"));
        assertEquals("FAILURE_FEATURE_ID_CONFLICT", annotations(719792754).get(0).get("parse_features_query_result"));
    }

    @Test
    public void missingDataGivesNull() throws Exception {
        assertNull(fetch(BackendServer.withAllEndpoints(Json.obj("{}")), "null"));
        assertEquals("FAILURE_NULL_PERSONALIZATION_FEATURES", annotations(719792754).get(0).get("parse_features_query_result"));
    }

    @Test
    public void failedRequestGivesNull() throws Exception {
        // A backend without the GraphQL endpoint answers 404.
        assertNull(fetch(new BackendServer(Json.obj("{}")), "{}"));
        Map event = events(719792754).get(0);
        assertEquals("FAILURE_EXCEPTION_FETCHING", event.get("parse_features_query_result"));
        assertTrue(((String) event.get(StringTable.get(34))).startsWith("HTTP 404"));
    }
}
