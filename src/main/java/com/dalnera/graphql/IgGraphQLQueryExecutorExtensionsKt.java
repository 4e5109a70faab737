package com.dalnera.graphql;

import X.DataSource;
import X.Failure;
import X.SuspendContinuation;
import X.Success;

import com.facebook.pando.PandoGraphQLRequest;

import java.io.IOException;

/**
 * Runs a GraphQL query on a data source for a suspending caller. The query completes within the call
 * (the caller's frame is not suspended): a success with the parsed answer, or a failure.
 */
public final class IgGraphQLQueryExecutorExtensionsKt {
    private IgGraphQLQueryExecutorExtensionsKt() {
    }

    public static Object execute(DataSource dataSource, PandoGraphQLRequest request, SuspendContinuation continuation) {
        try {
            return new Success(dataSource.service.execute(request));
        } catch (IOException e) {
            return new Failure(e);
        }
    }
}
