package X;

import com.facebook.jni.HybridData;

/** An audio result's artist, over its sub-tree. */
public final class ImmutablePandoArtistData extends HybridTree implements TreeNode {
    public ImmutablePandoArtistData(HybridData hybridData) {
        super(hybridData);
    }
}
