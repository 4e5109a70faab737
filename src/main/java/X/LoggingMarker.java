package X;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** A performance marker being built: its name, id and annotations. */
public final class LoggingMarker {
    public final String name;
    public final int markerId;
    public final Map annotations = new LinkedHashMap();

    public LoggingMarker(String name, int markerId) {
        this.name = name;
        this.markerId = markerId;
    }

    /** The finished marker: its annotations, frozen. */
    public Map build() {
        return Collections.unmodifiableMap(new LinkedHashMap(annotations));
    }
}
