package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** The clip stickers of the reel, by id. */
public final class ClipStickerStore {
    public final Map<String, Object> stickers = new LinkedHashMap<>();

    public void remove(String id) {
        stickers.remove(id);
    }
}
