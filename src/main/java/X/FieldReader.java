package X;

import com.google.common.collect.ImmutableList;

/**
 * Typed field readers of one model family, over the model's tree.
 */
public final class FieldReader {
    private static final int ID = "id".hashCode();

    private FieldReader() {
    }

    public static boolean readBoolean(HybridTree m, int i) {
        return m.view().getBooleanValue(i);
    }

    public static double readDouble(HybridTree m, int i) {
        return m.view().getDoubleValue(i);
    }

    public static int readInt(HybridTree m, int i) {
        return m.view().getIntValue(i);
    }

    public static long readLong(HybridTree m, int i) {
        return m.view().getLongValue(i);
    }

    public static double readPrimitiveDouble(HybridTree m, int i) {
        return m.view().getRequiredDouble(i);
    }

    public static int readPrimitiveInt(HybridTree m, int i) {
        return m.view().getRequiredInt(i);
    }

    public static long readPrimitiveLong(HybridTree m, int i) {
        return m.view().getRequiredLong(i);
    }

    public static boolean hasBoolean(HybridTree m, int i) {
        return m.view().hasFieldValue(i);
    }

    public static boolean hasFieldSet(HybridTree m, int i) {
        return m.view().hasFieldValue(i);
    }

    public static ImmutableList readStringList(HybridTree m, int i) {
        return m.view().getOptionalStringList(i);
    }

    public static ImmutableList readList(HybridTree m, int i) {
        return m.view().getOptionalList(i);
    }

    public static ImmutableList readEnumList(HybridTree m, Enum e, int i) {
        return m.view().getOptionalEnumList(e, i);
    }

    public static ImmutableList readObjectList(HybridTree m, int i) {
        return m.view().getOptionalTreeList(i);
    }

    public static ImmutableList readUrlList(HybridTree m, int i) {
        return m.view().getOptionalStringList(i);
    }

    public static ImmutableList readTagList(HybridTree m, int i) {
        return m.view().getOptionalStringList(i);
    }

    public static ImmutableList readIdList(HybridTree m, int i) {
        return m.view().getOptionalStringList(i);
    }

    public static ImmutableList readRequiredList(HybridTree m, int i) {
        return m.view().getRequiredList(i);
    }

    public static ImmutableList readRequiredEnumList(HybridTree m, Enum e, int i) {
        return m.view().getRequiredEnumList(e, i);
    }

    public static ImmutableList readRequiredObjectList(HybridTree m, int i) {
        return m.view().getRequiredTreeList(i);
    }

    public static ImmutableList readRequiredTagList(HybridTree m, int i) {
        return m.view().getRequiredStringList(i);
    }

    public static ImmutableList readRequiredIdList(HybridTree m, int i) {
        return m.view().getRequiredStringList(i);
    }

    public static Boolean readOptionalBoolean(HybridTree m, int i) {
        return m.view().getOptionalBoolean(i);
    }

    public static Double readDoubleObject(HybridTree m, int i) {
        return m.view().getOptionalDouble(i);
    }

    public static Enum readEnumObject(HybridTree m, Enum e, int i) {
        return m.view().getOptionalEnum(e, i);
    }

    public static Integer readIntObject(HybridTree m, int i) {
        return m.view().getOptionalInt(i);
    }

    public static String readString(HybridTree m, int i) {
        return m.view().getOptionalString(i);
    }

    public static Long readLongObject(HybridTree m, int i) {
        return m.view().getOptionalLong(i);
    }

    public static TreeModel readTreeObject(HybridTree m, int i) {
        return m.view().getOptionalTree(i);
    }

    public static Enum readEnumValue(HybridTree m, Enum e, int i) {
        return m.view().getRequiredEnum(e, i);
    }

    public static String readStringValue(HybridTree m, int i) {
        return m.view().getRequiredString(i);
    }

    public static TreeModel readTreeValue(HybridTree m, int i) {
        return m.view().getRequiredTree(i);
    }

    /** A node's id. */
    public static String getId(com.facebook.graphql.modelutil.GraphQLData node) {
        return node.getOptionalString(ID);
    }
}
