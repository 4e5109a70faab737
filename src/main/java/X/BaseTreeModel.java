package X;

import android.os.Parcelable;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Base of one family of tree-backed models: the members each model of the family implements (its
 * field readers, views and field map), over the tree its HybridData carries.
 */
public abstract class BaseTreeModel extends HybridTree implements TreeNode, Parcelable {
    protected BaseTreeModel(HybridData hybridData) {
        super(hybridData);
    }

    public abstract Object applyToField(Object a0, Function1 a1, int a2);

    public abstract GraphQLData asGraphQLData(int key, String name);

    public abstract Map asMap();

    public abstract TreeNode asTreeNode(String name, int key);

    public abstract TreeNode clearField(int key);

    public abstract TreeUpdaterJNI createTreeUpdater();

    public abstract boolean getBooleanField(int key);

    public abstract double getDoubleField(int key);

    public abstract Object getFieldByHash(int key);

    public abstract int getIntField(int key);

    public abstract ImmutableList getListField(int key);

    public abstract long getLongField(int key);

    public abstract Boolean getOptionalBoolean(int key);

    public abstract ImmutableList getOptionalBooleanList(int key);

    public abstract Double getOptionalDouble(int key);

    public abstract ImmutableList getOptionalDoubleList(int key);

    public abstract Enum getOptionalEnum(Enum fallback, int key);

    public abstract ImmutableList getOptionalEnumList(Enum fallback, int key);

    public abstract Integer getOptionalInt(int key);

    public abstract ImmutableList getOptionalIntList(int key);

    public abstract Long getOptionalLong(int key);

    public abstract ImmutableList getOptionalLongList(int key);

    public abstract String getOptionalString(int key);

    public abstract ImmutableList getOptionalStringList(int key);

    public abstract TreeNode getOptionalTree(int key);

    public abstract TypeModelData getTypeModelData();

    public abstract String getTypeName();

    public abstract boolean hasFieldValue(int key);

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

    public abstract Enum resolveEnum(Enum value, Enum fallback);

    public abstract Object resolveField(String value);

    public abstract ScopedNode scopedView(NodeViewScope value);

    public abstract boolean supportsField(int key);

    public abstract Map toFieldMap();

    public abstract Object unwrap();

    public abstract TreeNode withFragment(String a0, String a1, String a2, String a3, int a4);

    public abstract FieldValue wrapValue(Object value);
}
