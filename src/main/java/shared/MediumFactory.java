package shared;

import com.dalnera.common.gallery.Medium;

/** Makes gallery items. */
public final class MediumFactory {
    public Medium fromPath(String path) {
        return new Medium(path);
    }
}
