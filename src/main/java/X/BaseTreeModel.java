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
public abstract class BaseTreeModel extends HybridTreeModel implements TreeNode {
    protected BaseTreeModel(HybridData hybridData) {
        super(hybridData);
    }

    public abstract Object applyToField(Object a0, Function1 a1, int a2);

    public abstract Map asMap();

    public abstract TreeNode asTreeNode(String name, int key);

    public abstract TreeNode clearField(int key);

    public abstract boolean getBooleanField(int key);

    public abstract double getDoubleField(int key);

    public abstract Object getFieldByHash(int key);

    public abstract int getIntField(int key);

    public abstract ImmutableList getListField(int key);

    public abstract long getLongField(int key);

    public abstract TreeNode getOptionalTree(int key);

    public abstract boolean isFieldSet(int key);

    public abstract boolean isSameTree(TreeNode value);

    public abstract Object lookupField(String value);

    public abstract TreeNode removeField(int key);

    public abstract boolean requireBoolean(int key);

    public abstract ImmutableList requireBooleanList(int key);

    public abstract double requireDouble(int key);

    public abstract ImmutableList requireDoubleList(int key);

    public abstract Enum requireEnum(Enum fallback, int key);

    public abstract ImmutableList requireEnumList(Enum fallback, int key);

    public abstract int requireInt(int key);

    public abstract ImmutableList requireIntList(int key);

    public abstract long requireLong(int key);

    public abstract String requireString(int key);

    public abstract ImmutableList requireStringList(int key);

    public abstract TreeNode requireTree(int key);

    public abstract TreeNode resetField(int key);

    public abstract Object resolveField(String value);

    public abstract ScopedNode scopedView(NodeViewScope value);

    public abstract boolean supportsField(int key);

    public abstract Object unwrap();

    public abstract TreeNode withFragment(String a0, String a1, String a2, String a3, int a4);

    public abstract FieldValue wrapValue(Object value);
}
