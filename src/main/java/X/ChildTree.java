package X;

import com.facebook.jni.HybridData;

/** A nested model over a sub-tree. */
public final class ChildTree extends HybridTree {
    public ChildTree(HybridData hybridData) {
        super(hybridData);
    }
}
