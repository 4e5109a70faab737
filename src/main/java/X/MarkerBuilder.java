package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** A marker started on a marker log: its id, instance and annotations, until it ends. */
public final class MarkerBuilder {
    public final MarkerStore owner;
    public final int markerId;
    public final int instanceKey;
    public final Map<String, Object> annotations = new LinkedHashMap<>();
    public boolean ended;
    public Throwable error;

    public MarkerBuilder(MarkerStore owner, int markerId) {
        this.owner = owner;
        this.markerId = markerId;
        this.instanceKey = owner.add(this);
    }

    public void annotate(String key, String value) {
        annotations.put(key, value);
    }

    public void annotateInt(String key, int value) {
        annotations.put(key, value);
    }
}
