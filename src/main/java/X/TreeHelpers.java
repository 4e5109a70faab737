package X;

public final class TreeHelpers {
    private TreeHelpers() {
    }

    public static TreeModel requireTree(TreeModel tree, int key) {
        TreeModel child = tree.getOptionalTree(key);
        if (child == null) {
            throw new IllegalStateException("Required tree field " + key + " is missing");
        }
        return child;
    }
}
