package X;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/** Writes the cover, turned upright, as a JPEG in the cache; gives its path. */
public final class CoverExportTask implements Callable<String> {
    public final Bitmap bitmap;
    public final LoadingDialog dialog;
    public final CoverBitmapCallback callback;
    public final int rotationDegrees;

    public CoverExportTask(Bitmap bitmap, LoadingDialog dialog, CoverBitmapCallback callback, int rotationDegrees) {
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.callback = callback;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public String call() throws Exception {
        Bitmap upright = bitmap;
        if (rotationDegrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        File file = File.createTempFile("cover_", ".jpg", dialog.getContext().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            upright.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
