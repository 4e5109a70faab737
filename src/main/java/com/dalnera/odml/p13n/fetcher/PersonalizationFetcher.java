/*
 * Fetches personalization features over GraphQL and turns the response into a list of UseCase
 * records, each holding the Feature objects it references. fetchFeatures is a suspendable
 * function: it builds the request, hands a continuation frame to the query executor, and parses
 * the Result when it resumes. Parsing first indexes every feature from every feature group by id,
 * then resolves each use case's list of feature ids against that index. logFeatureResult and
 * logUseCaseResult record per-feature and per-use-case outcomes through the shared MarkerStore,
 * while the overall parse outcome goes on a separate marker.
 */
package com.dalnera.odml.p13n.fetcher;

import X.ResourceStrings;
import X.ResultCodes;
import X.ErrorHelper;
import X.ResultUtils;
import X.CollectionUtils;
import X.GraphQlUtils;
import X.FieldReader;
import X.SuspendContinuation;
import X.SuspendState;
import X.FeatureFlags;
import X.ValueChecks;
import X.MarkerEnd;
import X.GraphQlInput;
import X.DataSource;
import X.TimeUnits;
import X.DurationFactory;
import X.DurationMillis;
import X.ParamsMap;
import X.PandoRequestFactory;
import X.KeyValue;
import X.Success;
import X.Result;
import X.Failure;
import X.FeatureWrapper;
import X.FeatureGroupWrapper;
import X.UseCaseWrapper;
import X.UseCase;
import X.MarkerErrorHandler;
import X.MarkerStore;
import X.MarkerBuilder;
import X.FetchContinuation;
import X.RequestOptions;
import X.LazyDataSource;
import X.Clock;
import X.ParamsBuilder;
import X.EventBuilder;
import X.FieldAccessors;
import X.QueryParamsBuilder;
import X.FlagUtils;
import X.ResultWrapper;
import X.StringTable;
import X.MarkerWriter;
import X.FeatureNode;
import X.FeatureResponse;
import X.ResultCheck;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.odml.p13n.room.Feature;
import com.dalnera.odml.p13n.room.FeatureType;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * fetchFeatures dereferences clock, featureFlags, dataSourceLazy and markers, so those fields must
 * be assigned before it runs.
 */
public final class PersonalizationFetcher {
    public Clock clock;
    public FeatureFlags featureFlags;
    /**
     * Resolved through getValue on each fetch to obtain the data source the query is executed on.
     */
    public LazyDataSource dataSourceLazy;
    public MarkerStore markers;
    public UserSession userSession;
    public Function0 dependencyProvider;

    /**
     * Opens a marker, annotates it with a text outcome derived from resultCode plus the use case
     * and feature identifiers, then ends it. Code 0 maps to SUCCESS, 1 to
     * FAILURE_FEATURE_NOT_FOUND, and any other value to FAILURE_FEATURE_ID_CONFLICT, so a code of
     * 2 reports a conflict. resultCode is unboxed, so it must not be null; featureValue and the
     * use case strings may be null, as the conflict path passes nulls.
     */
    private final void logFeatureResult(Double featureValue, Integer resultCode, String useCaseId, String useCaseVersion, int featureId) {
        String result;
        MarkerStore markerStore = this.markers;
        MarkerBuilder withMarker = new MarkerBuilder(markerStore, 719797721);
        try {
            int intValue = resultCode.intValue();
            if (intValue != 0) {
                if (intValue == 1) {
                    result = "FAILURE_FEATURE_NOT_FOUND";
                } else {
                    result = "FAILURE_FEATURE_ID_CONFLICT";
                }
            } else {
                result = "SUCCESS";
            }
            withMarker.annotate("parse_feature_result", result);
            withMarker.annotate("use_case_id", useCaseId);
            withMarker.annotate("use_case_version", useCaseVersion);
            withMarker.annotateInt("feature_id", featureId);
            // The value is written through the marker's underlying writer only when present; a
            // null value leaves the feature_value annotation out entirely.
            if (featureValue != null) {
                ((MarkerWriter) withMarker.owner.logger.getValue())
                        .markerAnnotate(719797721, withMarker.instanceKey, "feature_value", featureValue.doubleValue());
            }
        } catch (Throwable th) {
            // The throwable is rethrown, and the finally block reports it to the marker error
            // handler on the way out, so MarkerEnd below is reached only on normal completion.
            try {
                throw th;
            } finally {
                MarkerErrorHandler.handle(withMarker, th);
            }
        }
        MarkerEnd.end(withMarker);
    }

    /**
     * Logs a single event rather than a marker span. Code 0 is SUCCESS, 1 cache TTL missing, 2
     * version missing, 3 null features, 4 features missing, and any other value falls through to
     * FAILURE_USE_CASE_ID_MISSING.
     */
    private final void logUseCaseResult(String useCaseId, Integer resultCode, String useCaseVersion) {
        String result;
        MarkerStore markerStore = this.markers;
        // String.valueOf turns a null id or version into the text "null" instead of failing, which
        // matters because the id-missing path calls this with a null id.
        KeyValue useCaseId2 = ErrorHelper.pair("use_case_id", String.valueOf(useCaseId));
        KeyValue useCaseVersion2 = ErrorHelper.pair("use_case_version", String.valueOf(useCaseVersion));
        int intValue = resultCode.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                if (intValue != 2) {
                    if (intValue != 3) {
                        if (intValue != 4) {
                            result = "FAILURE_USE_CASE_ID_MISSING";
                        } else {
                            result = "FAILURE_USE_CASE_FEATURES_MISSING";
                        }
                    } else {
                        result = "FAILURE_USE_CASE_NULL_FEATURES";
                    }
                } else {
                    result = "FAILURE_USE_CASE_VERSION_MISSING";
                }
            } else {
                result = "FAILURE_USE_CASE_CACHE_TTL_MISSING";
            }
        } else {
            result = "SUCCESS";
        }
        markerStore.logEvent(719788382, ParamsBuilder.mapOf("parse_use_case_result", result, useCaseId2, useCaseVersion2));
    }

    /**
     * Returns the parsed list of UseCase objects, null when the request or the parse fails, or the
     * suspended marker when the executor has not finished yet. State 0 builds and sends the
     * request and state 1 resumes with the executor's result; both then run the same parsing code.
     */
    public final Object fetchFeatures(SuspendContinuation continuation) {
        int canReuse;
        // A frame can only be reused if it is a FetchContinuation carrying tag 57, the value this
        // method stamps on frames it creates.
        if (continuation instanceof FetchContinuation) {
            int tag = ((FetchContinuation) continuation).$t;
            canReuse = 1;
            if (tag != 57) {
                canReuse = 0;
            }
        } else {
            canReuse = 0;
        }
        FetchContinuation frame;
        resolveFrame: {
            // Reuse the caller's frame when resuming, otherwise start a new one
            if (canReuse != 0) {
                frame = (FetchContinuation) continuation;
                int label = frame.state;
                // The high bit marks a frame being resumed; it is cleared before reuse, so a label
                // of 0x80000001 becomes 1. Without the bit a fresh frame is made, so an unrelated
                // caller frame is never overwritten.
                if ((label & 0x80000000) != 0) {
                    frame.state = label - Integer.MIN_VALUE;
                    break resolveFrame;
                }
            }
            frame = new FetchContinuation(this, continuation, 57, 42);
        }
        // frame.result holds the value delivered on resumption; on first entry it is only checked
        // for a carried failure.
        Object outcome = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.state;
        if (state != 0) {
            if (state != 1) {
                throw ErrorHelper.illegalResumeState();
            }
            // On resumption a failed result is thrown here before it is cast to Result.
            ResultCheck.throwOnFailure(outcome);
        } else {
            ResultCheck.throwOnFailure(outcome);
            DataSource value = (DataSource) this.dataSourceLazy.getValue();
            ParamsMap queryParams = ResultUtils.newParamsMap();
            ParamsMap variables = ResultUtils.newParamsMap();
            QueryParamsBuilder paramsBuilder = GraphQlCallInput.A02.A02();
            paramsBuilder.setParam("test_mode", null);
            paramsBuilder.setParam("test_mode", FlagUtils.getFlag(this.featureFlags, 36322456817975407L));
            // Nothing is added to queryParams or variables in this method except the
            // request_params input built here.
            GraphQlInput input = GraphQlUtils.buildInput(paramsBuilder, queryParams, "request_params");
            Map paramsCopy = queryParams.getParamsCopy();
            Map variablesCopy = variables.getParamsCopy();
            RequestOptions options = RequestOptions.DEFAULT;
            PandoGraphQLRequest request = PandoRequestFactory.create(input, "IGAdsPersonalizationMetadataQuery",
                    "xig_ads_personalization_features", ErrorHelper.newArrayList(), paramsCopy, variablesCopy, options);
            // The state is set to 1 before the call so that a later resumption of this frame goes
            // to the result branch instead of sending the request again.
            frame.state = 1;
            outcome = IgGraphQLQueryExecutorExtensionsKt.execute(value, request, frame);
            // Returning the suspended marker passes it up to the caller; the result arrives later
            // through the frame.
            if (outcome == suspended) {
                return suspended;
            }
        }
        // Both a direct result and a resumed one are handled from here; a Result that is neither
        // Success nor Failure throws.
        Result result = (Result) outcome;
        if (result instanceof Success) {
            FeatureResponse featureResponse = GraphQlUtils.unwrapResponse(result);
            MarkerStore markerStore2 = this.markers;
            // This marker spans the whole parse and receives one parse_features_query_result
            // annotation on each path that ends it.
            MarkerBuilder withMarker = new MarkerBuilder(markerStore2, 719792754);
            parse: {
                AbstractCollection fetchedUseCases;
                try {
                    // A null response or missing personalization data breaks out of the parse
                    // block, which ends the marker and returns null rather than an empty list.
                    if (featureResponse == null) {
                        withMarker.annotate("parse_features_query_result", "FAILURE_NULL_RESPONSE");
                        break parse;
                    }
                    GraphQLData graphQLData = featureResponse.root.CUP(-1813261136);
                    int hasData = 1;
                    if (graphQLData == null) {
                        graphQLData = null;
                        hasData = 0;
                    }
                    if (hasData == 0) {
                        withMarker.annotate("parse_features_query_result", "FAILURE_NULL_PERSONALIZATION_FEATURES");
                        break parse;
                    }
                    // Use cases and feature groups are wrapped and frozen into ImmutableList
                    // copies, so the loops below iterate fixed lists.
                    AbstractCollection useCaseNodes = graphQLData.Cpa(-279936484);
                    AbstractCollection useCaseBuilder = ErrorHelper.newListFor(useCaseNodes);
                    Iterator it2 = useCaseNodes.iterator();
                    while (it2.hasNext()) {
                        GraphQLData node = ResultUtils.nextGraphQLData(it2);
                        useCaseBuilder.add(new UseCaseWrapper(node));
                    }
                    AbstractCollection useCases = ImmutableList.copyOf(useCaseBuilder);
                    AbstractCollection featureGroupNodes = graphQLData.Cpa(-290659267);
                    AbstractCollection featureGroupBuilder = ErrorHelper.newListFor(featureGroupNodes);
                    Iterator groupNodeIterator = featureGroupNodes.iterator();
                    while (groupNodeIterator.hasNext()) {
                        GraphQLData node = ResultUtils.nextGraphQLData(groupNodeIterator);
                        featureGroupBuilder.add(new FeatureGroupWrapper(node));
                    }
                    AbstractCollection featureGroups = ImmutableList.copyOf(featureGroupBuilder);
                    // Maps feature id to Feature across all groups, so ids must be unique over the
                    // whole response, not only within one group.
                    AbstractMap featuresById = ErrorHelper.newMap();
                    Iterator it3 = featureGroups.iterator();
                    int hasConflict = 0;
                    while (it3.hasNext()) {
                        AbstractCollection featureNodes = ((FeatureGroupWrapper) it3.next()).data.Cpa(61659840);
                        AbstractCollection featureBuilder = ErrorHelper.newListFor(featureNodes);
                        Iterator it4 = featureNodes.iterator();
                        while (it4.hasNext()) {
                            GraphQLData node = ResultUtils.nextGraphQLData(it4);
                            featureBuilder.add(new FeatureWrapper(node));
                        }
                        Iterator featureIterator = CollectionUtils.iteratorOf(featureBuilder);
                        while (featureIterator.hasNext()) {
                            FeatureNode featureNode = ((FeatureWrapper) featureIterator.next()).node;
                            // On a duplicate id the first Feature stays in the map, the duplicate
                            // is logged with code TWO and no use case, and scanning continues so
                            // that every conflict gets logged.
                            if (featuresById.containsKey(FieldAccessors.getIntegerField(featureNode, 3355))) {
                                int conflictingId = featureNode.BLm(3355);
                                logFeatureResult(null, ResultCodes.TWO, null, null, conflictingId);
                                hasConflict = 1;
                                continue;
                            }
                            Integer featureKey = FieldAccessors.getIntegerField(featureNode, 3355);
                            LazyDataSource[] lazyFields = Feature.lazyFields;
                            int featureId = featureNode.BLm(3355);
                            // Every parsed feature is typed DOUBLE with only its primary value
                            // set.
                            FeatureType featureType = FeatureType.DOUBLE;
                            Double featureValue = featureNode.BLl(111972721);
                            Feature feature2 = new Feature();
                            feature2.id = featureId;
                            feature2.type = featureType;
                            feature2.value = featureValue;
                            feature2.secondaryValue = null;
                            feature2.auxiliaryValue = null;
                            // Store fence so the fully built object is published safely
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            featuresById.put(featureKey, feature2);
                        }
                    }
                    // A single conflict anywhere discards the whole index, so the parse fails and
                    // no use cases are returned.
                    if (hasConflict != 0) {
                        featuresById = null;
                    }
                    if (featuresById == null) {
                        withMarker.annotate("parse_features_query_result", "FAILURE_FEATURE_ID_CONFLICT");
                        break parse;
                    }
                    fetchedUseCases = ErrorHelper.newArrayList();
                    for (UseCaseWrapper useCaseWrapper : (AbstractCollection<UseCaseWrapper>) useCases) {
                        GraphQLData useCaseNode = useCaseWrapper.data;
                        String useCaseId = FieldReader.getId(useCaseNode);
                        String useCaseVersion = useCaseNode.CUM(351608024);
                        FeatureNode featureNode2 = useCaseNode.CUP(-290659267);
                        int hasFeatures = 1;
                        if (featureNode2 == null) {
                            featureNode2 = null;
                            hasFeatures = 0;
                        }
                        UseCase useCase = null;
                        Integer reason;
                        // Checks run in the order id, version, feature block, TTL field, and only
                        // the first failing one is logged, so a use case missing both id and
                        // version reports only the missing id.
                        if (useCaseId == null) {
                            reason = ResultCodes.FIVE;
                            logUseCaseResult(useCaseId, reason, useCaseVersion);
                        } else if (useCaseVersion == null) {
                            reason = ResultCodes.TWO;
                            logUseCaseResult(useCaseId, reason, useCaseVersion);
                        } else if (hasFeatures == 0) {
                            reason = ResultCodes.THREE;
                            logUseCaseResult(useCaseId, reason, useCaseVersion);
                        } else if (!featureNode2.hasFieldValue(-553250897)) {
                            reason = ResultCodes.ONE;
                            logUseCaseResult(useCaseId, reason, useCaseVersion);
                        } else {
                            // Each listed id is looked up in the index; found features are logged
                            // as successes and kept in list order, missing ones are logged with
                            // code ONE.
                            AbstractCollection featureIds = featureNode2.CpX(104120);
                            ArrayList arrayList = ErrorHelper.newArrayList();
                            Iterator it5 = featureIds.iterator();
                            int missingFeature = 0;
                            while (it5.hasNext()) {
                                Number num = (Integer) it5.next();
                                Feature feature3 = (Feature) featuresById.get(num);
                                ValueChecks.checkNotNull(num);
                                if (feature3 == null) {
                                    int intValue = num.intValue();
                                    logFeatureResult(null, ResultCodes.ONE, useCaseId, useCaseVersion, intValue);
                                    missingFeature = 1;
                                    continue;
                                }
                                int intValue = num.intValue();
                                Integer successCode = ResultCodes.ZERO;
                                logFeatureResult(feature3.value, successCode, useCaseId, useCaseVersion, intValue);
                                arrayList.add(feature3);
                            }
                            // A use case is kept unless every listed id was missing. For example,
                            // ids [5, 9] with only 5 indexed gives a use case holding one feature,
                            // [5, 9] with neither indexed logs code FOUR, and an empty id list
                            // gives a use case with no features.
                            if (missingFeature == 0 || !arrayList.isEmpty()) {
                                logUseCaseResult(useCaseId, ResultCodes.ZERO, useCaseVersion);
                                // The TTL field is read as minutes and stored as milliseconds, and
                                // fetchTime records the clock value at parse time.
                                int ttlMinutes = featureNode2.BLm(-553250897);
                                long ttlMillis = DurationMillis.toMillis(DurationFactory.of(TimeUnits.MINUTES, ttlMinutes));
                                long now = this.clock.now();
                                useCase = new UseCase();
                                // The id is set to 0 here rather than taken from the response.
                                useCase.id = 0L;
                                useCase.useCaseId = useCaseId;
                                useCase.version = useCaseVersion;
                                useCase.ttlMillis = ttlMillis;
                                useCase.fetchTime = now;
                                useCase.features = arrayList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                reason = ResultCodes.FOUR;
                                logUseCaseResult(useCaseId, reason, useCaseVersion);
                            }
                        }
                        // Rejected use cases are left out of the list; their reason has already
                        // been logged.
                        if (useCase != null) {
                            fetchedUseCases.add(useCase);
                        }
                    }
                    // SUCCESS is recorded even when some use cases were rejected, and
                    // feature_count is the size of the whole index, not the number of features the
                    // use cases referenced.
                    withMarker.annotate("parse_features_query_result", "SUCCESS");
                    withMarker.annotateInt("feature_count", featuresById.size());
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        MarkerErrorHandler.handle(withMarker, th);
                    }
                }
                // Normal completion ends the marker and returns the list, which may be empty.
                MarkerEnd.end(withMarker);
                return fetchedUseCases;
            }
            // Reached only through the break paths, whose failure annotation is already set.
            MarkerEnd.end(withMarker);
            return null;
        }
        if (!(result instanceof Failure)) {
            throw ErrorHelper.unexpectedBranch();
        }
        // A failed fetch logs an event instead of a marker span and returns null, the same value a
        // parse failure returns.
        Throwable error = ResultWrapper.asFailure(result).getError();
        MarkerStore markerStore = this.markers;
        KeyValue resultTag = ErrorHelper.pair("parse_features_query_result", "FAILURE_EXCEPTION_FETCHING");
        String message;
        // When the error or its message is null, a resource string is used so the event always
        // carries message text.
        if (error == null || (message = error.getMessage()) == null) {
            message = ResourceStrings.get(55);
        }
        markerStore.logEvent(719792754, EventBuilder.mapOf(StringTable.get(34), message, resultTag));
        return null;
    }
}
