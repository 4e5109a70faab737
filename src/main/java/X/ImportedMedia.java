package X;

import java.util.List;

/** Media already imported for this capture (paths of the chosen files). */
public final class ImportedMedia {
    public final List<String> paths;

    public ImportedMedia(List<String> paths) {
        this.paths = paths;
    }
}
