package shared;

import java.io.File;

/** File paths. */
public final class FileHelpers {
    private FileHelpers() {
    }

    public static String pathOf(File file) {
        return file.getPath();
    }
}
