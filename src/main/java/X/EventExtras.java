package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra fields shared by the camera events of one surface. */
public final class EventExtras {
    public final Map<String, Object> values = new LinkedHashMap<>();
}
