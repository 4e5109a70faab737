package X;

import com.dalnera.common.typedurl.ImageUrl;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * What every tree-backed model shares: the HybridData whose tree it reads, by field-name hash, and
 * the readers that build nested models from sub-trees.
 */
public abstract class HybridTree {
    public final HybridData mHybridData;

    protected HybridTree(HybridData hybridData) {
        this.mHybridData = hybridData;
    }

    public JsonObject tree() {
        return mHybridData.getData();
    }

    /** The tree as a reader. */
    public TreeView view() {
        return new TreeView(tree());
    }

    /** The model's fields by name, as plain values. */
    public Map fields() {
        return (Map) GraphQLData.plain(tree());
    }

    /** A model of the class over a sub-tree (the class has a HybridData constructor). */
    public static Object newModel(Class cls, JsonObject sub) {
        try {
            return cls.getConstructor(HybridData.class).newInstance(new HybridData(sub));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + cls.getName(), e);
        }
    }

    private JsonObject subTree(int key) {
        JsonElement e = GraphQLData.field(tree(), key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public String getStringValueByHashCode(int key) {
        return view().getOptionalString(key);
    }

    public String getRequiredStringByHashCode(int key) {
        return view().getRequiredString(key);
    }

    public Integer getOptionalIntValueByHashCode(int key) {
        return view().getOptionalInt(key);
    }

    public Double getOptionalDoubleValueByHashCode(int key) {
        return view().getOptionalDouble(key);
    }

    public ImageUrl getImageUrlByHashCode(int key) {
        String url = view().getOptionalString(key);
        return url == null ? null : new ImageUrl(url);
    }

    public Object getEnumByHashCode(int key, Enum fallback) {
        return view().getOptionalEnum(fallback, key);
    }

    public List getOptionalStringListByHashCode(int key) {
        return view().getOptionalStringList(key);
    }

    public Object getTreeValueByHashCode(int key, Class cls) {
        JsonObject sub = subTree(key);
        return sub == null ? null : newModel(cls, sub);
    }

    public List getOptionalTreeListByHashCode(int key, Class cls) {
        JsonElement e = GraphQLData.field(tree(), key);
        if (e == null || !e.isJsonArray()) {
            return null;
        }
        ImmutableList.Builder<Object> list = ImmutableList.builder();
        for (JsonElement item : e.getAsJsonArray()) {
            if (item.isJsonNull()) {
                continue;
            }
            list.add(newModel(cls, item.getAsJsonObject()));
        }
        return list.build();
    }

    public Object getConvertedValueByHashCode(int key, ModelFactory factory) {
        JsonObject sub = subTree(key);
        return sub == null ? null : newModel(factory.modelClass(), sub);
    }

    public Object getTreeValueWithFactory(int key, NodeFactory factory) {
        JsonObject sub = subTree(key);
        return sub == null ? null : newModel(factory.modelClass(), sub);
    }

    /** Same class over an equal tree. */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && tree().equals(((HybridTree) o).tree());
    }

    @Override
    public int hashCode() {
        return tree().hashCode();
    }
}
