package X;

import java.util.HashMap;
import java.util.Map;

/** The app's feature flags (mobile config values) by id; unset flags are off. */
public final class FeatureFlags {
    final Map<Long, Boolean> values = new HashMap<>();
}
