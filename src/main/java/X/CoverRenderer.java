package X;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Size;

import com.dalnera.creation.capture.assetpicker.drawable.VideoStickerDrawable;
import com.dalnera.creation.capture.quickcapture.aspectratioutil.intf.CreationLayoutConfig;

/** Draws the cover: the chosen frame over an optional background, at the preview's size. */
public final class CoverRenderer {
    public final Activity activity;
    public final CreationLayoutConfig layoutConfig;

    public CoverRenderer(Activity activity, CreationLayoutConfig layoutConfig) {
        this.activity = activity;
        this.layoutConfig = layoutConfig;
    }

    /** The rendered cover, or null when the size is empty. */
    public Bitmap renderCover(Bitmap background, Size size, VideoStickerDrawable sticker) {
        if (size.getWidth() <= 0 || size.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            canvas.drawBitmap(background, 0, 0, null);
        }
        sticker.setBounds(0, 0, size.getWidth(), size.getHeight());
        sticker.draw(canvas);
        return bitmap;
    }
}
