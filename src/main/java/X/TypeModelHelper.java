package X;

import com.facebook.graphql.modelutil.TypeModelData;

/** The type data of a model. */
public final class TypeModelHelper {
    private TypeModelHelper() {
    }

    public static TypeModelData create(Object model) {
        return new TypeModelData(model);
    }

    public static TypeModelData typeData(Object model) {
        return create(model);
    }
}
