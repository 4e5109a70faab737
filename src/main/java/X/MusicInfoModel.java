package X;

import com.dalnera.api.schemas.MusicInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A licensed song; its music info is read when first asked for. */
public final class MusicInfoModel extends AudioModel {
    public final Lazy musicInfo;

    public MusicInfoModel(TreeModel tree) {
        super(tree);
        this.musicInfo = LazyKt.lazy(() -> new MusicInfo(tree.getTree("music_info", 0)));
    }
}
