package X;

import android.os.Parcelable;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.NodeViewScope;
import com.google.common.collect.ImmutableList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Base of one family of tree-backed models: the members each model of the family implements (its
 * field readers, views and field map), over the tree its HybridData carries.
 */
public abstract class PandoTreeBase extends HybridTree implements TreeModel, Parcelable {
    protected PandoTreeBase(HybridData hybridData) {
        super(hybridData);
    }

    public abstract TreeModel clearField(int key);

    public abstract TreeModel fieldValue(String a0, String a1, String a2, String a3, int a4);

    public abstract boolean getBooleanField(int key);

    public abstract Object getDefaultValueOrParcelable(int key);

    public abstract double getDoubleField(int key);

    public abstract Double getDoubleObjectField(int key);

    public abstract ImmutableList getEnumListField(Enum fallback, int key);

    public abstract Enum getEnumObjectField(Enum fallback, int key);

    public abstract Enum getEnumValueAt(Enum fallback, int key);

    public abstract TreeModel getFieldByIndex(String name, int key);

    public abstract GraphQLData getFieldByIndex(int key, String name);

    public abstract ImmutableList getIdListField(int key);

    public abstract int getIntField(int key);

    public abstract Integer getIntObjectField(int key);

    public abstract ImmutableList getListField(int key);

    public abstract long getLongField(int key);

    public abstract Long getLongObjectField(int key);

    public abstract Object getModelValueOrDefault(String value);

    public abstract Object getNodeValue(String value);

    public abstract ImmutableList getObjectListField(int key);

    public abstract Boolean getOptionalBooleanField(int key);

    public abstract Map getPojoMap();

    public abstract double getPrimitiveDouble(int key);

    public abstract int getPrimitiveInt(int key);

    public abstract long getPrimitiveLong(int key);

    public abstract String getProperty(int key);

    public abstract ImmutableList getRequiredEnumListField(Enum fallback, int key);

    public abstract ImmutableList getRequiredIdListField(int key);

    public abstract ImmutableList getRequiredListField(int key);

    public abstract ImmutableList getRequiredObjectListField(int key);

    public abstract ImmutableList getRequiredTagListField(int key);

    public abstract String getStringField(int key);

    public abstract ImmutableList getStringListField(int key);

    public abstract TreeModel getStringOrDefault(int key);

    public abstract ImmutableList getTagListField(int key);

    public abstract TreeModel getTreeObjectField(int key);

    public abstract TypeModelData getTypeModelData();

    public abstract String getTypeName();

    public abstract ImmutableList getUrlListField(int key);

    public abstract boolean hasFieldValue(int key);

    public abstract boolean isFieldDefined(int key);

    public abstract boolean isFieldSet(int key);

    public abstract boolean objectMatches(TreeModel value);

    public abstract TreeModel removeField(int key);

    public abstract Enum reportModelToWire(Enum value, Enum fallback);

    public abstract TreeModel resetField(int key);

    public abstract TreeCopy reshape(Object value);

    public abstract ScopedView scopedView(NodeViewScope value);

    public abstract boolean supportsField(int key);

    public abstract Object update(Object a0, Function1 a1, int a2);
}
