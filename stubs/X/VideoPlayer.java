/*
 * Stand-in for the device's video player: it holds the clip it is given and seeks within it,
 * reporting positions relative to the clip's start, clamped to the clip's length.
 */
package X;

import com.dalnera.pendingmedia.model.ClipInfo;

public final class VideoPlayer {
    private ClipInfo clip;
    private int positionMs;

    public void setClip(ClipInfo clip) {
        this.clip = clip;
        this.positionMs = 0;
    }

    public void seekTo(int positionMs) {
        int length = clip != null ? clip.endTimeMs - clip.startTimeMs : 0;
        this.positionMs = Math.max(0, Math.min(positionMs, length));
    }

    public int getCurrentPositionMs() {
        return positionMs;
    }
}
