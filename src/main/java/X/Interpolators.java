package X;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public final class Interpolators {
    public static final Interpolator DEFAULT = new AccelerateDecelerateInterpolator();

    private Interpolators() {
    }
}
