package shared;

import java.io.File;

/** Path checks. */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** A non-empty path of an existing file. */
    public static boolean isValidPath(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
