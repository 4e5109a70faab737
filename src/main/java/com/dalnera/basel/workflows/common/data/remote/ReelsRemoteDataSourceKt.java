package com.dalnera.basel.workflows.common.data.remote;

import X.ApiRequestBuilder;
import X.ClipsResponseParser;
import X.ParserConfig;
import X.ReadOnlyList;
import X.SessionParserContext;

import com.dalnera.common.session.UserSession;

import kotlin.Pair;

/** Requests for pages of clips. */
public final class ReelsRemoteDataSourceKt {
    private ReelsRemoteDataSourceKt() {
    }

    /** A clips page request: the params, then max_id for a cursor and page_size for a count above 0. */
    public static ApiRequestBuilder createClipsRequest(UserSession session, Integer method, Object options,
            String path, String cursor, ReadOnlyList params, int count) {
        ApiRequestBuilder builder = new ApiRequestBuilder(session, 0, 0, false);
        builder.setMethod(method);
        builder.path = path;
        builder.primaryParser = new ParserConfig(ClipsResponseParser.INSTANCE, new SessionParserContext(session), null,
                0, false, false);
        for (Object param : params) {
            builder.addParam((String) ((Pair) param).getFirst(), (String) ((Pair) param).getSecond());
        }
        if (cursor != null) {
            builder.addParam("max_id", cursor);
        }
        if (count > 0) {
            builder.addParam("page_size", String.valueOf(count));
        }
        return builder;
    }
}
