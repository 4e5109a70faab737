package X;

import com.dalnera.common.session.UserSession;

/** Whether the camera was opened with audio preloaded from a recipe. */
public final class PreloadedAudioGate {
    public static final PreloadedAudioGate INSTANCE = new PreloadedAudioGate();

    private PreloadedAudioGate() {
    }

    public boolean isEnabled(PostCaptureEntryPoint entryPoint, UserSession session) {
        return entryPoint == PostCaptureEntryPoint.LUMEN_RECIPE_SHEET
                && ErrorHelper.getBoolean(MobileConfig.get(session), 36316362260027968L);
    }
}
