package X;

import android.os.Parcelable;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.graphql.modelutil.TypeModelData;
import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.google.common.collect.ImmutableList;
import java.util.Map;

/**
 * The one body of the model family bases {@link BaseTreeModel} and {@link PandoModelBase}: the members
 * that each model of both families implements under the same name, over the tree its HybridData carries.
 */
public abstract class HybridTreeModel extends HybridTree implements Parcelable {
    protected HybridTreeModel(HybridData hybridData) {
        super(hybridData);
    }

    public abstract GraphQLData asGraphQLData(int key, String name);

    public abstract TreeUpdaterJNI createTreeUpdater();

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

    public abstract TypeModelData getTypeModelData();

    public abstract String getTypeName();

    public abstract boolean hasFieldValue(int key);

    public abstract Enum resolveEnum(Enum value, Enum fallback);

    public abstract Map toFieldMap();
}
