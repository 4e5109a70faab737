package X;

public final class NuxCounters {
    private NuxCounters() {
    }

    /** Done once the impressions, plus those in flight, reach the config's maximum. */
    public static boolean isCompleted(NuxStore store, String key, NuxConfig config, int inFlight) {
        return store.getCount(key) + inFlight >= config.maxImpressions;
    }

    /** Counts one more impression; a cap of -1 means none, else the count stops at the cap. */
    public static void increment(NuxStore store, String key, NuxConfig config, int inFlight, int cap) {
        int count = store.getCount(key) + 1;
        if (cap >= 0) {
            count = Math.min(count, cap);
        }
        store.setCount(key, count);
    }
}
