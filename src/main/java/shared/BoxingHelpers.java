package shared;

import java.io.File;

/** Boxing and file helpers. */
public final class BoxingHelpers {
    private BoxingHelpers() {
    }

    public static Long boxLong(long value) {
        return value;
    }

    public static File toFile(String path) {
        return new File(path);
    }
}
