package X;

import com.dalnera.basel.workflows.common.data.repository.ReelsRepository;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a template pivot stream: its "stream" of chunks, of which "full_media" ones become
 * FullMediaChunks (reels and next cursor; a blank cursor is none) and "error" ones throwables.
 */
public final class TemplatePivotStreamParser implements ResponseParser {
    public static final TemplatePivotStreamParser INSTANCE = new TemplatePivotStreamParser();

    @Override
    public Object parse(JsonObject body) {
        List<Object> chunks = new ArrayList<>();
        if (!body.has("stream")) {
            return chunks;
        }
        for (JsonElement element : body.getAsJsonArray("stream")) {
            TreeModel chunk = new TreeModelBase(element.getAsJsonObject());
            String type = chunk.getString("type");
            if ("full_media".equals(type)) {
                List<ReelEntry> entries = new ArrayList<>();
                if (chunk.tree().has("items")) {
                    for (JsonElement item : chunk.tree().getAsJsonArray("items")) {
                        MediaModel media = new MediaModel(new TreeModelBase(item.getAsJsonObject()));
                        entries.add(new ReelEntry(ReelsRepository.toReelItem(null, media), media, false));
                    }
                }
                String cursor = chunk.getString("paging_info");
                chunks.add(new FullMediaChunk(ReadOnlyLists.copyOf(entries),
                        CommonHelpers.isPresent(cursor) && !cursor.isBlank() ? cursor : null));
            } else if ("error".equals(type)) {
                chunks.add(new ReelsFetchError(chunk.getString("message"), 0));
            }
        }
        return chunks;
    }
}
