package X;

import com.facebook.jni.HybridData;

/** A nested model over a sub-tree. */
public final class NestedTree extends HybridTree {
    public NestedTree(HybridData hybridData) {
        super(hybridData);
    }
}
