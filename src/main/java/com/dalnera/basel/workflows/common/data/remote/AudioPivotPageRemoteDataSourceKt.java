package com.dalnera.basel.workflows.common.data.remote;

import X.ApiRequestBuilder;
import X.AudioPageResponseParser;
import X.IntegerConstants;
import X.ParserConfig;
import X.ReadOnlyList;
import X.SessionParserContext;

import com.dalnera.common.session.UserSession;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

/** The audio pivot page request. */
public final class AudioPivotPageRemoteDataSourceKt {
    private AudioPivotPageRemoteDataSourceKt() {
    }

    /** Fetches one audio pivot page for the id params; suspends until the ApiResult is there. */
    public static Object fetchAudioPivotPage(UserSession session, String cursor, Continuation<Object> continuation,
            ReadOnlyList idParams) {
        ApiRequestBuilder builder = new ApiRequestBuilder(session, 0, 0, false);
        builder.setMethod(IntegerConstants.REQUEST_METHOD);
        builder.path = "music/audio_pivot_page/";
        builder.primaryParser = new ParserConfig(AudioPageResponseParser.INSTANCE, new SessionParserContext(session),
                null, 0, false, false);
        for (Object param : idParams) {
            builder.addParam((String) ((Pair) param).getFirst(), (String) ((Pair) param).getSecond());
        }
        if (cursor != null) {
            builder.addParam("max_id", cursor);
        }
        return builder.build().await(continuation);
    }
}
