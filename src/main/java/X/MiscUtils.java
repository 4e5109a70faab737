package X;

import androidx.fragment.app.FragmentActivity;

public final class MiscUtils {
    private MiscUtils() {
    }

    /** The payload's tree under key, read with the named schema; throws when absent. */
    public static GraphQLTree getRequiredTree(ErrorPayload payload, String schema, int key) {
        return new GraphQLTree(payload.json).getRequiredTree(key);
    }

    public static GraphQLTree getTree(GraphQLTree tree, int key) {
        return tree.CUP(key);
    }

    public static void showBottomSheet(FragmentActivity activity, SheetFragment fragment, BottomSheetBuilder builder) {
        builder.build().show(activity, fragment);
    }
}
