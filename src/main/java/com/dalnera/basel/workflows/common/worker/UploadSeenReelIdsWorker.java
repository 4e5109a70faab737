package com.dalnera.basel.workflows.common.worker;

import X.ApiRequestBuilder;
import X.ApiResult;
import X.ApiSuccess;
import X.ParserConfig;
import X.ResponseParser;
import X.RoomDatabases;
import X.SeenReelEntity;
import X.SeenReelsDao;
import X.SeenReelsDatabaseFactory;
import X.SessionParserContext;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalnera.basel.workflows.common.data.database.SeenReelsDatabase;
import com.dalnera.common.session.UserSession;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends the ids of the session's seen reels that are not uploaded yet to the server, then marks them
 * uploaded. The session comes from the token in the input's USER_SESSION_KEY.
 */
public class UploadSeenReelIdsWorker extends Worker {
    public static final String USER_SESSION_KEY = "USER_SESSION_KEY";

    public UploadSeenReelIdsWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        UserSession session = RoomDatabases.sessionForToken(getInputData().getString(USER_SESSION_KEY));
        if (session == null) {
            return Result.failure();
        }
        SeenReelsDao dao = ((SeenReelsDatabase) RoomDatabases.getOrCreate(session, SeenReelsDatabase.class,
                new SeenReelsDatabaseFactory(25, SeenReelsDatabase.CONFIG, session))).seenReelsDao();
        List<SeenReelEntity> pending = dao.getPending();
        if (pending.isEmpty()) {
            return Result.success();
        }
        List<String> ids = new ArrayList<>();
        List<String> modules = new ArrayList<>();
        for (SeenReelEntity reel : pending) {
            ids.add(reel.mediaId);
            modules.add(reel.moduleName == null ? "" : reel.moduleName);
        }
        ApiRequestBuilder builder = new ApiRequestBuilder(session, 0, 0, false);
        builder.setMethod(ApiRequestBuilder.METHOD_POST);
        builder.path = "clips/seen_reels/";
        builder.primaryParser = new ParserConfig(new ResponseParser() {
            @Override
            public Object parse(JsonObject body) {
                return body;
            }
        }, new SessionParserContext(session), null, 0, false, false);
        builder.addParam("media_ids", String.join(",", ids));
        builder.addParam("module_names", String.join(",", modules));
        ApiResult result = builder.build().execute();
        if (!(result instanceof ApiSuccess)) {
            return Result.retry();
        }
        dao.markUploaded(ids);
        return Result.success();
    }
}
