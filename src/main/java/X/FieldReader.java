package X;

import com.google.common.collect.ImmutableList;

/**
 * Typed field readers of one model family, over the model's tree: {@link FieldReaders}' under this
 * family's names.
 */
public class FieldReader extends FieldReaders {
    FieldReader() {
    }

    public static double readPrimitiveDouble(HybridTree m, int i) {
        return getRequiredDouble(m, i);
    }

    public static int readPrimitiveInt(HybridTree m, int i) {
        return getRequiredInt(m, i);
    }

    public static long readPrimitiveLong(HybridTree m, int i) {
        return getRequiredLong(m, i);
    }

    public static boolean hasBoolean(HybridTree m, int i) {
        return hasFieldValue(m, i);
    }

    public static boolean hasFieldSet(HybridTree m, int i) {
        return hasFieldValue(m, i);
    }

    public static ImmutableList readStringList(HybridTree m, int i) {
        return getOptionalStringList(m, i);
    }

    public static ImmutableList readEnumList(HybridTree m, Enum e, int i) {
        return getOptionalEnumList(m, e, i);
    }

    public static ImmutableList readObjectList(HybridTree m, int i) {
        return m.view().getOptionalTreeList(i);
    }

    public static ImmutableList readUrlList(HybridTree m, int i) {
        return getOptionalStringList(m, i);
    }

    public static ImmutableList readTagList(HybridTree m, int i) {
        return getOptionalStringList(m, i);
    }

    public static ImmutableList readIdList(HybridTree m, int i) {
        return getOptionalStringList(m, i);
    }

    public static ImmutableList readRequiredList(HybridTree m, int i) {
        return m.view().getRequiredList(i);
    }

    public static ImmutableList readRequiredEnumList(HybridTree m, Enum e, int i) {
        return getRequiredEnumList(m, e, i);
    }

    public static ImmutableList readRequiredObjectList(HybridTree m, int i) {
        return m.view().getRequiredTreeList(i);
    }

    public static ImmutableList readRequiredTagList(HybridTree m, int i) {
        return getRequiredStringList(m, i);
    }

    public static ImmutableList readRequiredIdList(HybridTree m, int i) {
        return getRequiredStringList(m, i);
    }

    public static Boolean readOptionalBoolean(HybridTree m, int i) {
        return getOptionalBoolean(m, i);
    }

    public static Double readDoubleObject(HybridTree m, int i) {
        return getOptionalDouble(m, i);
    }

    public static Enum readEnumObject(HybridTree m, Enum e, int i) {
        return getOptionalEnum(m, e, i);
    }

    public static Integer readIntObject(HybridTree m, int i) {
        return getOptionalInt(m, i);
    }

    public static String readString(HybridTree m, int i) {
        return getOptionalString(m, i);
    }

    public static Long readLongObject(HybridTree m, int i) {
        return getOptionalLong(m, i);
    }

    public static TreeModel readTreeObject(HybridTree m, int i) {
        return getOptionalTree(m, i);
    }

    public static Enum readEnumValue(HybridTree m, Enum e, int i) {
        return getRequiredEnum(m, e, i);
    }

    public static String readStringValue(HybridTree m, int i) {
        return getRequiredString(m, i);
    }

    public static TreeModel readTreeValue(HybridTree m, int i) {
        return getRequiredTree(m, i);
    }

    /** A node's id. */
    public static String getId(com.facebook.graphql.modelutil.GraphQLData node) {
        return GraphQLTreeUtils.getId(node);
    }
}
