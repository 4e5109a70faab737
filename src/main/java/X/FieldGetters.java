package X;

import com.google.common.collect.ImmutableList;

/**
 * Typed field readers of one model family, over the model's tree: {@link FieldReaders}' under this
 * family's names.
 */
public final class FieldGetters extends FieldReaders {
    private FieldGetters() {
    }

    public static boolean getBooleanField(HybridTree m, int i) {
        return readBoolean(m, i);
    }

    public static double getDoubleField(HybridTree m, int i) {
        return readDouble(m, i);
    }

    public static int getIntField(HybridTree m, int i) {
        return readInt(m, i);
    }

    public static long getLongField(HybridTree m, int i) {
        return readLong(m, i);
    }

    public static ImmutableList getListField(HybridTree m, int i) {
        return readList(m, i);
    }

    public static boolean isFieldSet(HybridTree m, int i) {
        return hasFieldValue(m, i);
    }

    public static TreeNode requireTree(HybridTree m, int i) {
        return getRequiredTree(m, i);
    }

    public static long requireLong(HybridTree m, int i) {
        return getRequiredLong(m, i);
    }

    public static String requireString(HybridTree m, int i) {
        return getRequiredString(m, i);
    }

    public static int requireInt(HybridTree m, int i) {
        return getRequiredInt(m, i);
    }

    public static double requireDouble(HybridTree m, int i) {
        return getRequiredDouble(m, i);
    }

    public static boolean requireBoolean(HybridTree m, int i) {
        return getRequiredBoolean(m, i);
    }

    public static ImmutableList requireStringList(HybridTree m, int i) {
        return getRequiredStringList(m, i);
    }

    public static ImmutableList requireIntList(HybridTree m, int i) {
        return getRequiredIntList(m, i);
    }

    public static ImmutableList requireDoubleList(HybridTree m, int i) {
        return getRequiredDoubleList(m, i);
    }

    public static ImmutableList requireBooleanList(HybridTree m, int i) {
        return getRequiredBooleanList(m, i);
    }

    public static Enum requireEnum(HybridTree m, Enum e, int i) {
        return getRequiredEnum(m, e, i);
    }

    public static ImmutableList requireEnumList(HybridTree m, Enum e, int i) {
        return getRequiredEnumList(m, e, i);
    }
}
