package X;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toast that stays over the editor until hidden. show() queues a spec and displays it after a
 * delay; a newer show replaces a queued one. Once hidden, it has no view to show until the next show.
 */
public final class StickyToastController {
    public static final Integer ANIMATION_DURATION = 250;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public StickyToastSpec currentSpec;
    public StickyToastSpec pendingSpec;
    public boolean isVisible;
    public View view;
    private final View toastView;
    private final TextView messageView;
    private final TextView actionView;
    private Runnable pendingShow;

    public StickyToastController(ViewGroup container) {
        FrameLayout root = new FrameLayout(container.getContext());
        messageView = new TextView(container.getContext());
        actionView = new TextView(container.getContext());
        root.addView(messageView);
        root.addView(actionView);
        root.setVisibility(View.GONE);
        container.addView(root);
        view = toastView = root;
    }

    public void show(StickyToastSpec spec, long delayMs) {
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
        }
        pendingSpec = spec;
        pendingShow = () -> {
            pendingShow = null;
            pendingSpec = null;
            currentSpec = spec;
            messageView.setText(spec.message);
            if (spec.actionRes != 0) {
                actionView.setText(spec.actionRes);
            } else {
                actionView.setText(null);
            }
            isVisible = true;
            view = toastView;
            ViewAnimator.show(view, FadeAnimations.FADE, ANIMATION_DURATION, false);
        };
        handler.postDelayed(pendingShow, delayMs);
    }

    public void hide() {
        if (pendingShow != null) {
            handler.removeCallbacks(pendingShow);
            pendingShow = null;
        }
        pendingSpec = null;
        currentSpec = null;
        isVisible = false;
        ViewAnimator.hide(toastView, ANIMATION_DURATION, false);
        view = null;
    }

    public CharSequence getMessage() {
        return messageView.getText();
    }
}
