package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/** An original sound; its metadata section is read when first asked for. */
public final class OriginalAudioModel extends AudioModel {
    public final Lazy metadataSection;

    public OriginalAudioModel(TreeModel tree) {
        super(tree);
        this.metadataSection = LazyKt.lazy(() -> {
            Object section = TreeModel.valueOf(tree.tree().get("metadata"));
            return section instanceof TreeModel ? new MetadataSection((TreeModel) section) : null;
        });
    }
}
