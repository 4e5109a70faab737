package X;

import kotlin.ResultKt;

public final class MediaHelpers {
    private MediaHelpers() {
    }

    public static MetadataSection findMetadata(MediaModel media, MetadataKey key) {
        Object section = TreeModel.valueOf(media.tree.tree().get(key.fieldName));
        return section instanceof TreeModel ? new MetadataSection((TreeModel) section) : null;
    }

    /** Checks the resumed result and gives back the cursor saved before suspending. */
    public static String restoreCursor(Object savedCursor, Object result) {
        ResultKt.throwOnFailure(result);
        return (String) savedCursor;
    }
}
