package X;

import com.google.common.collect.ImmutableList;

/**
 * Typed field readers of one model family, over the model's tree.
 */
public final class FieldGetters {
    private FieldGetters() {
    }

    public static boolean getBooleanField(HybridTree m, int i) {
        return m.view().getBooleanValue(i);
    }

    public static double getDoubleField(HybridTree m, int i) {
        return m.view().getDoubleValue(i);
    }

    public static int getIntField(HybridTree m, int i) {
        return m.view().getIntValue(i);
    }

    public static long getLongField(HybridTree m, int i) {
        return m.view().getLongValue(i);
    }

    public static ImmutableList getListField(HybridTree m, int i) {
        return m.view().getOptionalList(i);
    }

    public static boolean isFieldSet(HybridTree m, int i) {
        return m.view().hasFieldValue(i);
    }

    public static TreeNode requireTree(HybridTree m, int i) {
        return m.view().getRequiredTree(i);
    }

    public static long requireLong(HybridTree m, int i) {
        return m.view().getRequiredLong(i);
    }

    public static String requireString(HybridTree m, int i) {
        return m.view().getRequiredString(i);
    }

    public static int requireInt(HybridTree m, int i) {
        return m.view().getRequiredInt(i);
    }

    public static double requireDouble(HybridTree m, int i) {
        return m.view().getRequiredDouble(i);
    }

    public static boolean requireBoolean(HybridTree m, int i) {
        return m.view().getRequiredBoolean(i);
    }

    public static ImmutableList requireStringList(HybridTree m, int i) {
        return m.view().getRequiredStringList(i);
    }

    public static ImmutableList requireIntList(HybridTree m, int i) {
        return m.view().getRequiredIntList(i);
    }

    public static ImmutableList requireDoubleList(HybridTree m, int i) {
        return m.view().getRequiredDoubleList(i);
    }

    public static ImmutableList requireBooleanList(HybridTree m, int i) {
        return m.view().getRequiredBooleanList(i);
    }

    public static Enum requireEnum(HybridTree m, Enum e, int i) {
        return m.view().getRequiredEnum(e, i);
    }

    public static ImmutableList requireEnumList(HybridTree m, Enum e, int i) {
        return m.view().getRequiredEnumList(e, i);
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

    public static TreeNode getOptionalTree(HybridTree m, int i) {
        return m.view().getOptionalTree(i);
    }

    public static Enum getOptionalEnum(HybridTree m, Enum e, int i) {
        return m.view().getOptionalEnum(e, i);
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

    public static ImmutableList getOptionalEnumList(HybridTree m, Enum e, int i) {
        return m.view().getOptionalEnumList(e, i);
    }

}
