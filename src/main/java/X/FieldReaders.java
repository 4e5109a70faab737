package X;

import com.google.common.collect.ImmutableList;

/**
 * Typed field readers over a model's tree: the one body that each model family's readers
 * ({@link FieldGetters}, {@link FieldReader}) extend.
 */
public class FieldReaders {
    FieldReaders() {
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

    public static ImmutableList readList(HybridTree m, int i) {
        return m.view().getOptionalList(i);
    }

    public static Boolean getOptionalBoolean(HybridTree m, int i) {
        return m.view().getOptionalBoolean(i);
    }

    public static Double getOptionalDouble(HybridTree m, int i) {
        return m.view().getOptionalDouble(i);
    }

    public static Integer getOptionalInt(HybridTree m, int i) {
        return m.view().getOptionalInt(i);
    }

    public static Long getOptionalLong(HybridTree m, int i) {
        return m.view().getOptionalLong(i);
    }

    public static String getOptionalString(HybridTree m, int i) {
        return m.view().getOptionalString(i);
    }

    public static TreeView getOptionalTree(HybridTree m, int i) {
        return m.view().getOptionalTree(i);
    }

    public static ImmutableList getOptionalBooleanList(HybridTree m, int i) {
        return m.view().getOptionalBooleanList(i);
    }

    public static ImmutableList getOptionalDoubleList(HybridTree m, int i) {
        return m.view().getOptionalDoubleList(i);
    }

    public static ImmutableList getOptionalIntList(HybridTree m, int i) {
        return m.view().getOptionalIntList(i);
    }

    public static ImmutableList getOptionalLongList(HybridTree m, int i) {
        return m.view().getOptionalLongList(i);
    }

    public static ImmutableList getOptionalStringList(HybridTree m, int i) {
        return m.view().getOptionalStringList(i);
    }

    public static Enum getOptionalEnum(HybridTree m, Enum e, int i) {
        return m.view().getOptionalEnum(e, i);
    }

    public static ImmutableList getOptionalEnumList(HybridTree m, Enum e, int i) {
        return m.view().getOptionalEnumList(e, i);
    }

    public static boolean getRequiredBoolean(HybridTree m, int i) {
        return m.view().getRequiredBoolean(i);
    }

    public static double getRequiredDouble(HybridTree m, int i) {
        return m.view().getRequiredDouble(i);
    }

    public static int getRequiredInt(HybridTree m, int i) {
        return m.view().getRequiredInt(i);
    }

    public static long getRequiredLong(HybridTree m, int i) {
        return m.view().getRequiredLong(i);
    }

    public static String getRequiredString(HybridTree m, int i) {
        return m.view().getRequiredString(i);
    }

    public static TreeView getRequiredTree(HybridTree m, int i) {
        return m.view().getRequiredTree(i);
    }

    public static ImmutableList getRequiredBooleanList(HybridTree m, int i) {
        return m.view().getRequiredBooleanList(i);
    }

    public static ImmutableList getRequiredDoubleList(HybridTree m, int i) {
        return m.view().getRequiredDoubleList(i);
    }

    public static ImmutableList getRequiredIntList(HybridTree m, int i) {
        return m.view().getRequiredIntList(i);
    }

    public static ImmutableList getRequiredStringList(HybridTree m, int i) {
        return m.view().getRequiredStringList(i);
    }

    public static Enum getRequiredEnum(HybridTree m, Enum e, int i) {
        return m.view().getRequiredEnum(e, i);
    }

    public static ImmutableList getRequiredEnumList(HybridTree m, Enum e, int i) {
        return m.view().getRequiredEnumList(e, i);
    }

    public static boolean hasFieldValue(HybridTree m, int i) {
        return m.view().hasFieldValue(i);
    }

}
