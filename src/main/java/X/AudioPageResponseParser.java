package X;

import com.dalnera.music.common.model.MusicAssetModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/** Reads an audio pivot page. */
public final class AudioPageResponseParser implements ResponseParser {
    public static final AudioPageResponseParser INSTANCE = new AudioPageResponseParser();

    @Override
    public Object parse(JsonObject body) {
        TreeModel root = new TreeModelBase(body);
        AudioPageResponse response = new AudioPageResponse();
        TreeModel paging = root.getTree("paging_info", 0);
        response.pagingInfo = paging == null ? new PagingInfo(false, null)
                : new PagingInfo(paging.getBoolean("more_available"), paging.getString("next_max_id"));
        response.attributionHidden = root.getBoolean("attribution_hidden");
        TreeModel audio = root.getTree("audio", 0);
        if (audio != null) {
            response.audioModel = audio.getTree("music_info", 0) != null ? new MusicInfoModel(audio)
                    : new OriginalAudioModel(audio);
        }
        response.headerFlag = root.getBoolean("header_flag");
        response.headerText = root.getString("header_text");
        TreeModel asset = root.getTree("music_asset", 0);
        response.musicAsset = asset == null ? null : new MusicAssetModel(asset);
        response.items = new ArrayList();
        if (body.has("items")) {
            for (JsonElement item : body.getAsJsonArray("items")) {
                response.items.add(new MediaModel(new TreeModelBase(item.getAsJsonObject())));
            }
        }
        return response;
    }
}
