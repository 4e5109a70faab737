package X;

import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.google.common.collect.ImmutableList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Base of one family of tree-backed models: the members each model of the family implements (its
 * field readers, views and field map) under the family's own names; those that both families name
 * alike are {@link HybridTreeModel}'s.
 */
public abstract class PandoModelBase extends HybridTreeModel implements PandoTree {
    protected PandoModelBase(HybridData hybridData) {
        super(hybridData);
    }

    public abstract Object applyTransform(Object a0, Function1 a1, int a2);

    public abstract PandoTree asTree(String name, int key);

    public abstract Object build();

    public abstract boolean canReadField(int key);

    public abstract NodeView createNodeView(NodeViewScope value);

    public abstract Object getFieldByName(String value);

    public abstract Map getFieldMap();

    public abstract Object getFieldValue(int key);

    public abstract PandoTree getOptionalTree(int key);

    public abstract boolean getRequiredBoolean(int key);

    public abstract ImmutableList getRequiredBooleanList(int key);

    public abstract double getRequiredDouble(int key);

    public abstract ImmutableList getRequiredDoubleList(int key);

    public abstract Enum getRequiredEnum(Enum fallback, int key);

    public abstract ImmutableList getRequiredEnumList(Enum fallback, int key);

    public abstract int getRequiredInt(int key);

    public abstract ImmutableList getRequiredIntList(int key);

    public abstract long getRequiredLong(int key);

    public abstract String getRequiredString(int key);

    public abstract ImmutableList getRequiredStringList(int key);

    public abstract PandoTree getRequiredTree(int key);

    public abstract boolean hasField(int key);

    public abstract boolean isSameTree(PandoTree value);

    public abstract boolean readBoolean(int key);

    public abstract double readDouble(int key);

    public abstract int readInt(int key);

    public abstract ImmutableList readList(int key);

    public abstract long readLong(int key);

    public abstract Object resolveFieldByName(String value);

    public abstract TreeRef toTreeRef(Object value);

    public abstract PandoTree updateStrings(String a0, String a1, String a2, String a3, int a4);

    public abstract PandoTree withFieldCleared(int key);

    public abstract PandoTree withFieldRemoved(int key);

    public abstract PandoTree withFieldReset(int key);
}
