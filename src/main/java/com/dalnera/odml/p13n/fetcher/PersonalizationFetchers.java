package com.dalnera.odml.p13n.fetcher;

import X.Clock;
import X.DataSource;
import X.FeatureFlags;
import X.GraphQLService;
import X.LazyDataSource;
import X.MarkerStore;

import com.dalnera.common.session.UserSession;

/** Starts a personalization fetcher for a session with the app's collaborators. */
public final class PersonalizationFetchers {
    private PersonalizationFetchers() {
    }

    public static PersonalizationFetcher create(UserSession session, FeatureFlags featureFlags, MarkerStore markers) {
        PersonalizationFetcher fetcher = new PersonalizationFetcher();
        fetcher.userSession = session;
        fetcher.clock = Clock.SYSTEM;
        fetcher.featureFlags = featureFlags;
        fetcher.dataSourceLazy = new LazyDataSource(() -> new DataSource(new GraphQLService(session)));
        fetcher.markers = markers;
        return fetcher;
    }
}
