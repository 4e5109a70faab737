package X;

import java.util.ArrayList;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static String readAssetId(TreeModel assetTree) {
        return assetTree.getString("audio_asset_id");
    }

    /** The result of a fetch that has nothing to fetch: an empty last page. */
    public static Object emptyResult() {
        return PageResults.of(null, null, EmptyReadOnlyList.INSTANCE);
    }

    public static void addParamPair(String name, String value, ArrayList params) {
        params.add(new _0775(name, value));
    }

    public static _02np newCheckedRef(Object result) {
        _03kx.A01(result);
        return new _02np();
    }

    public static boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }
}
