package X;

import java.util.ArrayList;
import java.util.List;

/** The user's drafts and the uploads queued for them. */
public final class DraftManager {
    public final List<String> queuedUploads = new ArrayList<>();

    public boolean hasQueuedUploads() {
        return !queuedUploads.isEmpty();
    }
}
