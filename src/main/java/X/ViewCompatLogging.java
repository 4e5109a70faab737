package X;

import android.view.View;

/** View property setters; the int names the call site for logging and is not used here. */
public final class ViewCompatLogging {
    private ViewCompatLogging() {
    }

    public static void setVisibility(View view, int visibility, int callSite) {
        view.setVisibility(visibility);
    }

    public static void setGone(View view, int callSite) {
        view.setVisibility(View.GONE);
    }

    public static void setInvisible(View view, int callSite) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setVisible(View view, int callSite) {
        view.setVisibility(View.VISIBLE);
    }

    public static void setTranslationY(View view, float translationY, int callSite) {
        view.setTranslationY(translationY);
    }
}
