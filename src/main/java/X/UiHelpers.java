package X;

import android.os.Bundle;

import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static SheetState newSheetState() {
        return new SheetState();
    }

    public static BottomSheetBuilder newBottomSheetBuilder(UserSession session) {
        return new BottomSheetBuilder(session);
    }

    /** An image URL of unknown size. */
    public static SimpleImageUrl newSimpleImageUrl(String url) {
        return new SimpleImageUrl(url);
    }

    public static Bundle newBundle() {
        return new Bundle();
    }
}
