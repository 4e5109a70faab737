package X;

import com.dalnera.common.typedurl.ImageUrl;

public final class StickyToastSpecs {
    private StickyToastSpecs() {
    }

    public static StickyToastSpec create(Object icon, ImageUrl imageUrl, StickyToastType type, Object title,
            String message, int iconRes, int actionRes, int backgroundRes, int textColorRes, boolean dismissible,
            boolean showClose, boolean persistent) {
        StickyToastSpec spec = new StickyToastSpec();
        spec.icon = icon;
        spec.imageUrl = imageUrl;
        spec.type = type;
        spec.title = title;
        spec.message = message;
        spec.iconRes = iconRes;
        spec.actionRes = actionRes;
        spec.backgroundRes = backgroundRes;
        spec.textColorRes = textColorRes;
        spec.dismissible = dismissible;
        spec.showClose = showClose;
        spec.persistent = persistent;
        return spec;
    }
}
