package X;

import com.facebook.jni.HybridData;

/** A nested model over a sub-tree. */
public final class DisplayValueNode extends HybridTree {
    public DisplayValueNode(HybridData hybridData) {
        super(hybridData);
    }
}
