package X;

import com.dalnera.common.typedurl.ImageUrl;

/** What a sticky toast shows. */
public final class StickyToastSpec {
    public Object icon;
    public ImageUrl imageUrl;
    public StickyToastType type;
    public Object title;
    public String message;
    public int iconRes;
    public int actionRes;
    public int backgroundRes;
    public int textColorRes;
    public boolean dismissible;
    public boolean showClose;
    public boolean persistent;
}
