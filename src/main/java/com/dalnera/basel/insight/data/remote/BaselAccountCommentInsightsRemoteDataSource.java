/*
 * Runs two account-level comment insight queries for the signed-in user and turns their GraphQL
 * responses into comment models. Each public fetch method is a resumable state machine over a
 * FetchContinuation: on the first pass (label 0) it builds parameters, stores maxImageSize, sets
 * label 1 and hands the request to NetworkExecutor, returning the suspension marker if the call
 * has not completed. On resume (label 1) it restores the saved size and goes on to parse the
 * FetchResult. A Success has its response walked through nested optional subtrees into CommentItem
 * objects, and an ErrorResult is rebuilt into an error result carrying a Throwable and a numeric
 * code.
 */
package com.dalnera.basel.insight.data.remote;

import shared.CollectionUtils;
import shared.CommentItem;
import shared.CommentList;
import shared.CommentListPage;
import shared.CommentSection;
import shared.CommentType;
import shared.CommentsQueryDefaults;
import shared.CoroutineCallback;
import shared.CountFields;
import shared.EmptyLists;
import shared.ErrorCause;
import shared.ErrorCodes;
import shared.ErrorHelper;
import shared.ErrorResponseFailure;
import shared.ErrorResult;
import shared.ErrorResults;
import shared.FetchContinuation;
import shared.FetchResult;
import shared.GraphQLTree;
import shared.GraphQLUtils;
import shared.GraphQlInputBuilder;
import shared.HttpResponse;
import shared.ImageFields;
import shared.ImageUrlResolver;
import shared.InputHelper;
import shared.InsightsCommentWrapper;
import shared.InsightsNode;
import shared.InsightsQueryDefaults;
import shared.IntFields;
import shared.NestedCommentWrapper;
import shared.NetworkExecutor;
import shared.NullChecks;
import shared.ParamsBuilder;
import shared.QueryRequest;
import shared.RecentCommentWrapper;
import shared.RequestConstants;
import shared.RequestFactory;
import shared.ResponseWrapper;
import shared.ResultCheck;
import shared.ResultUtils;
import shared.SizeCalculator;
import shared.StringFields;
import shared.StringTable;
import shared.Success;
import shared.SuspendState;
import shared.ThrowableFailure;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds no fields, so the two fetch methods keep their only cross-suspension state (label,
 * savedSize, result) in the FetchContinuation they create or receive.
 */
public final class BaselAccountCommentInsightsRemoteDataSource {
    /**
     * Creates a data source with nothing to initialise.
     */
    public BaselAccountCommentInsightsRemoteDataSource() {}

    /**
     * Fetches the sectioned comment insights and returns either the suspension marker, a success
     * wrapping a CommentListPage of CommentSection entries, or an error result. daysBack is only
     * read before the request is sent, while maxImageSize is saved in the continuation because
     * image URLs are resolved after the response arrives.
     */
    public final Object fetchAccountCommentInsights(UserSession userSession, CoroutineCallback continuation, int daysBack, int maxImageSize) {
        GraphQLData imageTree = null;
        FetchContinuation fetchContinuation;
        int label;
        // Reuse the caller's continuation when it is resuming this call
        if (continuation instanceof FetchContinuation && (fetchContinuation = (FetchContinuation) continuation).variant == 0
                && ((label = fetchContinuation.label) & 0x80000000) != 0) {
            // A set top bit marks a resume of this method's own continuation, and subtracting
            // Integer.MIN_VALUE clears that bit, so 0x80000001 becomes state 1. The variant check
            // keeps this method from picking up a continuation that belongs to
            // fetchRecentAccountComments, which uses variant 1.
            fetchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // Any other callback is wrapped in a new continuation tagged variant 0, which starts
            // at label 0 and so takes the request-building branch.
            fetchContinuation = new FetchContinuation(this, continuation, 0);
        }
        // On resume this holds the value the executor delivered, and on a first call it holds
        // whatever the new continuation starts with, which is only passed to createParams.
        Object result = fetchContinuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = fetchContinuation.label;
        // Only states 0 and 1 exist, and any other label is treated as a broken state machine and
        // throws.
        if (state != 0) {
            if (state != 1) {
                throw ErrorHelper.illegalState();
            }
            // The maxImageSize argument passed on resume cannot be relied on, so the value stored
            // before suspending is used for image URL resolution.
            maxImageSize = fetchContinuation.savedSize;
            // Rethrows if the delivered result is a failure marker rather than a FetchResult, so
            // the cast further down only sees a real result.
            ResultCheck.throwOnFailure(result);
        } else {
            ParamsBuilder params = GraphQLUtils.createParams(result);
            ParamsBuilder defaultParams = ResultUtils.createParams();
            // The session's user id must be non-null because it is the required "user" parameter
            // of the query.
            String userId = userSession.userId;
            NullChecks.checkNotNullParameter(userId, 0);
            params.put("user", userId);
            // The day window travels as a nested input object under "theme_input" rather than as a
            // top-level parameter. Its "comments_last_x_days" key ends up holding the boxed
            // daysBack value.
            GraphQlInputBuilder themeInput = GraphQlCallInput.FACTORY.create();
            themeInput.put(null, "comments_last_x_days");
            themeInput.put(ResultUtils.boxInt(daysBack), "comments_last_x_days");
            InputHelper.putInput(themeInput, params, "theme_input");
            // The size and label are stored before the network call, so that if execute suspends,
            // the later resume enters state 1 with the right image size.
            fetchContinuation.savedSize = maxImageSize;
            fetchContinuation.label = 1;
            QueryRequest request = ResultUtils.createRequest();
            Map paramsCopy = params.getParamsCopy();
            Map defaultParamsCopy = defaultParams.getParamsCopy();
            InsightsQueryDefaults queryDefaults = InsightsQueryDefaults.INSTANCE;
            ArrayList extraList = ErrorHelper.newArrayList();
            // The request combines the named insights query, copies of the user and default
            // parameter maps, and the insights query defaults. The continuation is passed so that
            // execute can either return a result at once or suspend and resume this method later.
            result = NetworkExecutor.execute(RequestFactory.build(request, "XIGBaselInsightsAccountLevelQuery", RequestConstants.get(2), extraList, paramsCopy,
                    defaultParamsCopy, queryDefaults), userSession, fetchContinuation);
            // A suspended call ends this pass, and the result is parsed on the next invocation
            // with label 1.
            if (result == suspended) {
                return suspended;
            }
        }
        // Both the immediate and the resumed paths reach here with the same FetchResult shape.
        FetchResult fetchResult = (FetchResult) result;
        // A success is rebuilt as a new success wrapping a CommentListPage, so callers never see
        // the raw response wrapper.
        if (fetchResult instanceof Success) {
            ResponseWrapper response = (ResponseWrapper) ((Success) fetchResult).value;
            GraphQLData repliesTree = null;
            NullChecks.checkNotNullParameter(response, 0);
            InsightsNode root = (InsightsNode) response.data;
            GraphQLData rootTree;
            GraphQLData insightsTree;
            GraphQLData accountInsightsTree;
            CommentListPage page;
            // All three levels below the root must exist to reach the account insights node, and a
            // missing level at any point gives an empty page instead of an error.
            if (root != null && (rootTree = root.graphQLData.getOptionalTree(233788453)) != null && (insightsTree = rootTree.getOptionalTree(1047762911)) != null
                    && (accountInsightsTree = insightsTree.getOptionalTree(1102602482)) != null) {
                // Without the sections subtree the page still succeeds, but its section list is
                // empty.
                GraphQLData sectionsTree = accountInsightsTree.getOptionalTree(-874822710);
                Iterable sections;
                if (sectionsTree != null) {
                    // Every section node is wrapped as an InsightsCommentWrapper and frozen in an
                    // ImmutableList before iteration, so the list being walked is not the one that
                    // gets added to.
                    AbstractCollection sectionNodes = sectionsTree.getTreeList(104993457);
                    AbstractCollection wrappers = ErrorHelper.newArrayList(sectionNodes);
                    Iterator nodeIterator = sectionNodes.iterator();
                    while (nodeIterator.hasNext()) {
                        GraphQLData node = ResultUtils.nextNode(nodeIterator);
                        wrappers.add(new InsightsCommentWrapper(node));
                    }
                    AbstractCollection sectionWrappers = ImmutableList.copyOf(wrappers);
                    // sectionList receives one CommentSection per section node walked, in the
                    // order the response lists them.
                    ArrayList sectionList = ErrorHelper.newArrayList(sectionWrappers);
                    sections = sectionList;
                    Iterator sectionIterator = sectionWrappers.iterator();
                    while (sectionIterator.hasNext()) {
                        GraphQLData sectionTree = GraphQLUtils.nextNode(sectionIterator);
                        // The comments subtree of a section is optional. When it is missing, the
                        // section is still emitted with no comments and a total of 0.
                        GraphQLData commentsTree = sectionTree.getOptionalTree(-602415628);
                        int hasComments = 0;
                        if (commentsTree != null) {
                            // repliesTree only matters when hasComments is 1, and then it was set
                            // in this same iteration, so a value left over from an earlier section
                            // is never read.
                            repliesTree = commentsTree;
                            hasComments = 1;
                        }
                        List commentNodes;
                        if (hasComments != 0) {
                            AbstractCollection commentTrees = repliesTree.getTreeList(104993457);
                            AbstractCollection commentWrappers = ErrorHelper.newArrayList(commentTrees);
                            Iterator commentIterator = commentTrees.iterator();
                            while (commentIterator.hasNext()) {
                                GraphQLData commentTree = ResultUtils.nextNode(commentIterator);
                                // Each comment node is wrapped as a NestedCommentWrapper and the
                                // wrappers are frozen, as was done for sections.
                                commentWrappers.add(new NestedCommentWrapper(commentTree));
                            }
                            commentNodes = ImmutableList.copyOf(commentWrappers);
                        } else {
                            // A section without a comments subtree iterates an empty list, so its
                            // comments stay empty.
                            commentNodes = EmptyLists.EMPTY;
                        }
                        AbstractCollection comments = ErrorHelper.newArrayList();
                        // Every candidate comment is filtered and mapped into a CommentItem.
                        // Rejected ones are dropped silently, so the item count can be lower than
                        // the node count.
                        for (InsightsNode commentNode : (List<InsightsNode>) commentNodes) {
                            NullChecks.checkNotNullParameter(commentNode, 0);
                            GraphQLData commentData = commentNode.graphQLData;
                            String id = StringFields.getPk(commentData);
                            String mediaValue = null;
                            // Comments missing any required field are skipped
                            if (id != null) {
                                // The nested checks need, in order, the id, primary text, and the
                                // author subtree's text, description and string value. A null at
                                // any step skips this comment and leaves the others untouched.
                                String text = ResultUtils.getPrimaryText(commentData);
                                if (text != null) {
                                    GraphQLData authorTree = commentData.getOptionalTree(3599307);
                                    if (authorTree != null) {
                                        String authorText = StringFields.getText(authorTree);
                                        if (authorText != null) {
                                            // The author subtree is looked up again for each
                                            // author field, and each lookup is null-checked, so
                                            // any of them coming back null also skips the comment.
                                            GraphQLData authorTree2 = commentData.getOptionalTree(3599307);
                                            if (authorTree2 != null) {
                                                String authorDescription = StringFields.getDescription(authorTree2);
                                                if (authorDescription != null) {
                                                    GraphQLData authorTree3 = commentData.getOptionalTree(3599307);
                                                    if (authorTree3 != null) {
                                                        String authorValue = GraphQLUtils.getStringValue(authorTree3);
                                                        if (authorValue != null) {
                                                            // Like and count values are read without presence
                                                            // checks, unlike the string fields that guard the
                                                            // item, so absent ones take whatever defaults
                                                            // getIntValue and getCount give.
                                                            int likeCount = commentData.getIntValue(1921522759);
                                                            int count = CountFields.getCount(commentData);
                                                            boolean authorFlag = false;
                                                            long timestamp = commentData.getLongValue(1369680106);
                                                            GraphQLTree authorInfo = commentData.getOptionalTree(3599307);
                                                            // authorFlag is true only when the author subtree
                                                            // exists and its boolean field is set, and false
                                                            // otherwise.
                                                            if (authorInfo != null && authorInfo.getBooleanValue(1565553213)) {
                                                                authorFlag = true;
                                                            }
                                                            String extraText = commentData.getOptionalString(-900774058);
                                                            // The image URL needs the media subtree, an image
                                                            // candidate under it, and a resolvable URL. Each
                                                            // missing piece leaves imageUrl null without
                                                            // rejecting the comment.
                                                            GraphQLData mediaTree = commentData.getOptionalTree(103772132);
                                                            String imageUrl;
                                                            if (mediaTree != null) {
                                                                GraphQLData imageCandidate = mediaTree.getOptionalTree(-1876344045);
                                                                int hasImage = 0;
                                                                if (imageCandidate != null) {
                                                                    imageTree = imageCandidate;
                                                                    hasImage = 1;
                                                                }
                                                                Integer height = null;
                                                                ImageFields imageFields;
                                                                if (hasImage != 0) {
                                                                    // Once a candidate exists its inner image data is a
                                                                    // required tree, unlike the optional lookups around
                                                                    // it.
                                                                    GraphQLData imageData = imageTree.getRequiredTree(-553685329);
                                                                    imageFields = new ImageFields(imageData);
                                                                } else {
                                                                    imageFields = null;
                                                                }
                                                                // width is forced to null when its field is absent,
                                                                // so a default from getInt is never passed as a real
                                                                // dimension.
                                                                Integer width = IntFields.getInt(mediaTree, -636516523);
                                                                if (!mediaTree.hasFieldValue(-636516523)) {
                                                                    width = null;
                                                                }
                                                                // height starts null and is taken only when present.
                                                                // For example, width present as 1080 and height
                                                                // absent give sizeOf(1080, null).
                                                                Integer heightValue = IntFields.getInt(mediaTree, 1933097432);
                                                                if (mediaTree.hasFieldValue(1933097432)) {
                                                                    height = heightValue;
                                                                }
                                                                if (imageFields != null) {
                                                                    // The resolver picks an image from the candidate
                                                                    // fields using the media's size and the restored
                                                                    // maxImageSize limit. It may return null, and then
                                                                    // imageUrl stays null.
                                                                    ExtendedImageUrl url = ImageUrlResolver.resolve(imageFields,
                                                                            SizeCalculator.sizeOf(width, height), maxImageSize);
                                                                    if (url != null) {
                                                                        imageUrl = url.url;
                                                                    } else {
                                                                        imageUrl = null;
                                                                    }
                                                                } else {
                                                                    imageUrl = null;
                                                                }
                                                            } else {
                                                                imageUrl = null;
                                                            }
                                                            // mediaValue is read from the media subtree
                                                            // separately from the image, so it can be set even
                                                            // when imageUrl is null.
                                                            GraphQLTree mediaInfo = commentData.getOptionalTree(103772132);
                                                            if (mediaInfo != null) {
                                                                mediaValue = mediaInfo.getOptionalString(668433131);
                                                            }
                                                            // Each item is created with the empty replies value,
                                                            // so nested replies are never filled in from this
                                                            // query.
                                                            CommentType emptyReplies = CommentType.EMPTY;
                                                            comments.add(new CommentItem(id, text, authorText, authorDescription, authorValue, extraText, imageUrl, mediaValue,
                                                                    emptyReplies, likeCount, count, timestamp, authorFlag));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A section without a title gets "", so CommentSection never receives a
                        // null title.
                        String title = sectionTree.getOptionalString(110327241);
                        if (title == null) {
                            title = "";
                        }
                        CommentList commentList = CollectionUtils.asCommentList(comments);
                        GraphQLTree commentsInfo = sectionTree.getOptionalTree(-602415628);
                        // The section total comes from the server's count field in the comments
                        // subtree, not from how many items passed filtering. With no comments
                        // subtree it is 0.
                        int total = commentsInfo != null ? commentsInfo.getIntValue(94851343) : 0;
                        // Insights sections pass null as the second argument, while the
                        // recent-comments method passes its page info value there.
                        sectionList.add(new CommentSection(title, null, commentList, total));
                    }
                } else {
                    // The missing-sections case ends up as an empty list in the page, just as if
                    // no sections had been returned.
                    sections = EmptyLists.EMPTY;
                }
                CommentList sectionCommentList = CollectionUtils.asCommentList(sections);
                // The page is built with an empty string and both booleans false, whether or not
                // any sections were found.
                page = new CommentListPage("", sectionCommentList, false, false);
            } else {
                // A missing root, insights or account-insights node yields an empty page that is
                // still reported as a success.
                CommentType emptySections = CommentType.EMPTY;
                page = new CommentListPage("", emptySections, false, false);
            }
            // The original success is replaced, so the success check below returns the parsed
            // page.
            fetchResult = ResultUtils.success(page);
        } else if (!(fetchResult instanceof ErrorResult)) {
            // A result that is neither Success nor ErrorResult is treated as invalid and throws.
            throw ErrorHelper.invalidArgument();
        }
        // At this point a success can only be the page built above.
        if (fetchResult instanceof Success) {
            return fetchResult;
        }
        if (!(fetchResult instanceof ErrorResult)) {
            throw ErrorHelper.invalidArgument();
        }
        // Error causes are turned into a throwable and code pair, and any cause type besides the
        // two handled below throws.
        ErrorCause errorCause = (ErrorCause) ((ErrorResult) fetchResult).value;
        Throwable throwable;
        int code;
        // A thrown failure carries its own throwable, and its code is worked out from the cause by
        // ErrorCodes.
        if (errorCause instanceof ThrowableFailure) {
            throwable = ((ThrowableFailure) errorCause).throwable;
            code = ErrorCodes.codeOf(errorCause);
        } else {
            if (!(errorCause instanceof ErrorResponseFailure)) {
                throw ErrorHelper.invalidArgument();
            }
            ErrorResponseFailure errorResponseFailure = (ErrorResponseFailure) errorCause;
            throwable = errorResponseFailure.getThrowable();
            // A failed server response uses the HTTP status code of its response as the error
            // code.
            code = ((HttpResponse) errorResponseFailure.response).statusCode;
        }
        // A new error result is returned instead of the original ErrorResult.
        return ErrorResults.errorResult(throwable, code);
    }

    /**
     * Fetches the recent comments and returns the suspension marker, a success wrapping one
     * "Recent" CommentSection, or an error result. It uses the same continuation protocol as the
     * insights fetch, under variant 1, and its comment filtering and image handling match that
     * method.
     */
    public final Object fetchRecentAccountComments(UserSession userSession, String paramValue, CoroutineCallback continuation, int daysBack, int maxImageSize) {
        GraphQLData imageTree = null;
        FetchContinuation fetchContinuation;
        int label;
        // Reuse the caller's continuation when it is resuming this call
        if (continuation instanceof FetchContinuation && (fetchContinuation = (FetchContinuation) continuation).variant == 1
                && ((label = fetchContinuation.label) & 0x80000000) != 0) {
            // Clears the top resume bit exactly as in the insights fetch. The variant check
            // requires 1 so the two methods never share a continuation.
            fetchContinuation.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh continuation tagged variant 1 starts at label 0.
            fetchContinuation = new FetchContinuation(this, continuation, 1);
        }
        Object result = fetchContinuation.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = fetchContinuation.label;
        if (state != 0) {
            if (state != 1) {
                throw ErrorHelper.illegalState();
            }
            // The saved size replaces the argument on resume, and a failure marker is rethrown
            // before the result is parsed.
            maxImageSize = fetchContinuation.savedSize;
            ResultCheck.throwOnFailure(result);
        } else {
            ParamsBuilder params = GraphQLUtils.createParams(result);
            ParamsBuilder defaultParams = ResultUtils.createParams();
            String userId = userSession.userId;
            NullChecks.checkNotNullParameter(userId, 0);
            params.put("user", userId);
            // Unlike the insights query, the day window is a plain integer parameter named
            // "days_back", and paramValue is added under a key from the string table.
            params.putInt(daysBack, "days_back");
            params.put(StringTable.get(433), paramValue);
            fetchContinuation.savedSize = maxImageSize;
            // Label 1 is set before execute, so a suspended call resumes into the parsing branch.
            fetchContinuation.label = 1;
            QueryRequest request = ResultUtils.createRequest();
            Map paramsCopy = params.getParamsCopy();
            Map defaultParamsCopy = defaultParams.getParamsCopy();
            CommentsQueryDefaults queryDefaults = CommentsQueryDefaults.INSTANCE;
            ArrayList extraList = ErrorHelper.newArrayList();
            // The request uses the comments query name and CommentsQueryDefaults in place of the
            // insights defaults.
            result = NetworkExecutor.execute(RequestFactory.build(request, "XIGBaselAccountLevelCommentsQuery", RequestConstants.get(2), extraList, paramsCopy,
                    defaultParamsCopy, queryDefaults), userSession, fetchContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        FetchResult fetchResult = (FetchResult) result;
        // A success is rebuilt as a success wrapping one CommentSection.
        if (fetchResult instanceof Success) {
            ResponseWrapper response = (ResponseWrapper) ((Success) fetchResult).value;
            GraphQLData connectionTree = null;
            // Unlike the insights fetch, non-null checks here use checkNotNull without a parameter
            // index.
            NullChecks.checkNotNull(response);
            InsightsNode root = (InsightsNode) response.data;
            String pageInfoValue = null;
            GraphQLData rootTree;
            GraphQLData insightsTree;
            GraphQLData commentsTree;
            int hasConnection;
            List comments;
            // The comment connection must exist under the root and insights nodes. When it is
            // missing, the result is still an empty section that counts as a success.
            if (root != null && (rootTree = root.graphQLData.getOptionalTree(233788453)) != null && (insightsTree = rootTree.getOptionalTree(1047762911)) != null
                    && (commentsTree = insightsTree.getOptionalTree(646046170)) != null) {
                // connectionTree and hasConnection are recorded so that page info is read from the
                // same connection after the comments are built.
                connectionTree = commentsTree;
                hasConnection = 1;
                AbstractCollection commentTrees = commentsTree.getTreeList(104993457);
                AbstractCollection wrappers = ErrorHelper.newArrayList(commentTrees);
                Iterator nodeIterator = commentTrees.iterator();
                while (nodeIterator.hasNext()) {
                    GraphQLData node = ResultUtils.nextNode(nodeIterator);
                    wrappers.add(new RecentCommentWrapper(node));
                }
                AbstractCollection commentNodes = ImmutableList.copyOf(wrappers);
                // Only comments that pass every required-field check are added, in response order.
                ArrayList commentList = ErrorHelper.newArrayList();
                comments = commentList;
                for (InsightsNode commentNode : (AbstractCollection<InsightsNode>) commentNodes) {
                    NullChecks.checkNotNull(commentNode);
                    GraphQLData commentData = commentNode.graphQLData;
                    // The required fields and the skip rule are the same as in the insights fetch.
                    // A comment lacking any of them is dropped.
                    String id = StringFields.getPk(commentData);
                    String mediaValue = null;
                    // Comments missing any required field are skipped
                    if (id != null) {
                        String text = ResultUtils.getPrimaryText(commentData);
                        if (text != null) {
                            GraphQLData authorTree = commentData.getOptionalTree(3599307);
                            if (authorTree != null) {
                                String authorText = StringFields.getText(authorTree);
                                if (authorText != null) {
                                    GraphQLData authorTree2 = commentData.getOptionalTree(3599307);
                                    if (authorTree2 != null) {
                                        String authorDescription = StringFields.getDescription(authorTree2);
                                        if (authorDescription != null) {
                                            GraphQLData authorTree3 = commentData.getOptionalTree(3599307);
                                            if (authorTree3 != null) {
                                                String authorValue = GraphQLUtils.getStringValue(authorTree3);
                                                if (authorValue != null) {
                                                    int likeCount = commentData.getIntValue(1921522759);
                                                    int count = CountFields.getCount(commentData);
                                                    boolean authorFlag = false;
                                                    long timestamp = commentData.getLongValue(1369680106);
                                                    String extraText = commentData.getOptionalString(-900774058);
                                                    // Recent comments also get the empty replies value,
                                                    // so no reply list comes from this query.
                                                    CommentType emptyReplies = CommentType.EMPTY;
                                                    GraphQLTree authorInfo = commentData.getOptionalTree(3599307);
                                                    if (authorInfo != null && authorInfo.getBooleanValue(1565553213)) {
                                                        authorFlag = true;
                                                    }
                                                    // The image URL rules match the insights fetch. A
                                                    // missing media subtree, image candidate or
                                                    // resolvable URL gives a null imageUrl without
                                                    // dropping the comment.
                                                    GraphQLData mediaTree = commentData.getOptionalTree(103772132);
                                                    String imageUrl;
                                                    if (mediaTree != null) {
                                                        GraphQLData imageCandidate = mediaTree.getOptionalTree(-1876344045);
                                                        int hasImage = 0;
                                                        if (imageCandidate != null) {
                                                            imageTree = imageCandidate;
                                                            hasImage = 1;
                                                        }
                                                        Integer height = null;
                                                        ImageFields imageFields;
                                                        if (hasImage != 0) {
                                                            GraphQLData imageData = imageTree.getRequiredTree(-553685329);
                                                            imageFields = new ImageFields(imageData);
                                                        } else {
                                                            imageFields = null;
                                                        }
                                                        Integer width = IntFields.getInt(mediaTree, -636516523);
                                                        if (!mediaTree.hasFieldValue(-636516523)) {
                                                            width = null;
                                                        }
                                                        Integer heightValue = IntFields.getInt(mediaTree, 1933097432);
                                                        if (mediaTree.hasFieldValue(1933097432)) {
                                                            height = heightValue;
                                                        }
                                                        if (imageFields != null) {
                                                            ExtendedImageUrl url = ImageUrlResolver.resolve(imageFields,
                                                                    SizeCalculator.sizeOf(width, height), maxImageSize);
                                                            if (url != null) {
                                                                imageUrl = url.url;
                                                            } else {
                                                                imageUrl = null;
                                                            }
                                                        } else {
                                                            imageUrl = null;
                                                        }
                                                    } else {
                                                        imageUrl = null;
                                                    }
                                                    GraphQLTree mediaInfo = commentData.getOptionalTree(103772132);
                                                    if (mediaInfo != null) {
                                                        mediaValue = mediaInfo.getOptionalString(668433131);
                                                    }
                                                    commentList.add(new CommentItem(id, text, authorText, authorDescription, authorValue, extraText, imageUrl, mediaValue,
                                                            emptyReplies, likeCount, count, timestamp, authorFlag));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With no connection there is nothing to read page info from, so the section gets
                // null for it.
                hasConnection = 0;
                comments = EmptyLists.EMPTY;
            }
            CommentList recentComments = CollectionUtils.asCommentList(comments);
            // The total here is the number of comments kept after filtering, not a server count.
            // For example, five nodes with one lacking an id give 4.
            int size = comments.size();
            if (hasConnection != 0) {
                // Page info is optional, and both a missing subtree and a missing field leave
                // pageInfoValue null.
                GraphQLTree pageInfo = connectionTree.getOptionalTree(883555422);
                if (pageInfo != null) {
                    pageInfoValue = pageInfo.getOptionalString(-77796550);
                }
            }
            // The section is always titled "Recent" and carries the page info value, the kept
            // comments and their count.
            fetchResult = ResultUtils.success(new CommentSection("Recent", pageInfoValue, recentComments, size));
        } else if (!(fetchResult instanceof ErrorResult)) {
            // Any result type other than Success or ErrorResult throws.
            throw ErrorHelper.invalidArgument();
        }
        if (fetchResult instanceof Success) {
            return fetchResult;
        }
        if (!(fetchResult instanceof ErrorResult)) {
            throw ErrorHelper.invalidArgument();
        }
        // The error mapping is the same as in the insights fetch. A thrown failure uses
        // ErrorCodes, a failed response uses its HTTP status code, and any other cause throws.
        ErrorCause errorCause = (ErrorCause) ((ErrorResult) fetchResult).value;
        Throwable throwable;
        int code;
        if (errorCause instanceof ThrowableFailure) {
            throwable = ((ThrowableFailure) errorCause).throwable;
            code = ErrorCodes.codeOf(errorCause);
        } else {
            if (!(errorCause instanceof ErrorResponseFailure)) {
                throw ErrorHelper.invalidArgument();
            }
            ErrorResponseFailure errorResponseFailure = (ErrorResponseFailure) errorCause;
            throwable = errorResponseFailure.getThrowable();
            code = ((HttpResponse) errorResponseFailure.response).statusCode;
        }
        // The rebuilt error result replaces the original ErrorResult.
        return ErrorResults.errorResult(throwable, code);
    }

    /**
     * The int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    public BaselAccountCommentInsightsRemoteDataSource(int i) {}
}
