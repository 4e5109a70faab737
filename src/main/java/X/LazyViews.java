package X;

import android.view.View;

public final class LazyViews {
    private LazyViews() {
    }

    public static View get(LazyValue view) {
        return (View) view.getValue();
    }
}
