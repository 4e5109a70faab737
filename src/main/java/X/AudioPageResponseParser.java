package X;

import com.dalnera.music.common.model.MusicAssetModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/** Reads an audio pivot page. */
public final class AudioPageResponseParser extends ResponseParser {
    public static final AudioPageResponseParser INSTANCE = new AudioPageResponseParser();

    @Override
    public Object parse(JsonObject body, SessionParserContext context) {
        TreeModel root = new TreeModel(body);
        AudioPageResponse response = new AudioPageResponse();
        TreeModel paging = root.getOptionalTreeNamed("paging_info");
        response.pagingInfo = paging == null ? new PagingInfo(false, null)
                : new PagingInfo(paging.getBoolean("more_available"), paging.getString("next_max_id"));
        response.attributionHidden = root.getBoolean("attribution_hidden");
        TreeModel audio = root.getOptionalTreeNamed("audio");
        if (audio != null) {
            response.audioModel = audio.getOptionalTreeNamed("music_info") != null ? new MusicInfoModel(audio)
                    : new OriginalAudioModel(audio);
        }
        response.headerFlag = root.getBoolean("header_flag");
        response.headerText = root.getString("header_text");
        TreeModel asset = root.getOptionalTreeNamed("music_asset");
        response.musicAsset = asset == null ? null : new MusicAssetModel(asset);
        response.items = new ArrayList();
        if (body.has("items")) {
            for (JsonElement item : body.getAsJsonArray("items")) {
                response.items.add(new MediaModel(new TreeModel(item.getAsJsonObject())));
            }
        }
        return response;
    }
}
