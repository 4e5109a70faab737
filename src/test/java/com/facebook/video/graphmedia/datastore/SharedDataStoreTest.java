package com.facebook.video.graphmedia.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class SharedDataStoreTest {
    /** Calls the store's own private put method for three (data) or five (with failures) arrays. */
    private static void put(SharedDataStore store, String key, String[]... arrays) throws Exception {
        Class<?>[] types = new Class<?>[arrays.length + 1];
        Arrays.fill(types, String[].class);
        types[0] = String.class;
        Object[] args = new Object[arrays.length + 1];
        args[0] = key;
        System.arraycopy(arrays, 0, args, 1, arrays.length);
        Method m = SharedDataStore.class.getDeclaredMethod(
                arrays.length == 3 ? "putGraphMediaDataFull" : "putGraphMediaDataWithFailureTypesForTesting", types);
        m.setAccessible(true);
        m.invoke(store, args);
    }

    @Test
    public void getsWhatPutHandedOverUntilRemovedOrCleared() throws Exception {
        SharedDataStore store = new SharedDataStore();
        put(store, "video:1", new String[] {"dash"}, new String[] {"720p", "1080p"}, new String[0]);
        String[] types = {"NETWORK", "CODEC"};
        put(store, "video:2", new String[] {"a"}, new String[] {"b"}, new String[] {"c"}, types,
                new String[] {"timed out after %s", "no decoder for %s"});
        types[0] = "changed";

        GraphMediaData data = store.getGraphMediaData("video:1");
        assertEquals("video:1", data.key);
        assertEquals(List.of(List.of("dash"), List.of("720p", "1080p"), List.of()), data.values);
        assertTrue(store.getGraphMediaDeliveryResult("video:1").failureReasons.isEmpty());
        List<VideoDeliveryFailureReason> reasons = store.getGraphMediaDeliveryResult("video:2").failureReasons;
        assertEquals(2, reasons.size());
        assertEquals("NETWORK", reasons.get(0).getType());
        assertEquals("no decoder for %s", reasons.get(1).getMessageFormat());
        assertNull(new SharedDataStore().getGraphMediaData("video:1"));

        store.remove("video:1");
        assertFalse(store.containsKey("video:1"));
        assertTrue(store.containsKey("video:2"));
        assertNull(store.getGraphMediaData("video:1"));
        store.clear();
        assertFalse(store.containsKey("video:2"));
        assertNull(store.getGraphMediaDeliveryResult("video:2"));
        assertThrows(NullPointerException.class, () -> store.getGraphMediaData(null));
        assertThrows(NullPointerException.class, () -> store.getGraphMediaDeliveryResult(null));
    }

    @Test
    public void failureReasonRejectsNullsAndKeepsItsList() {
        List<Object> params = new ArrayList<>();
        VideoDeliveryFailureReason reason = new VideoDeliveryFailureReason("stalled for %s", params, "BUFFERING");
        params.add("3s");
        assertSame(params, reason.getMessageParams());
        assertThrows(NullPointerException.class, () -> new VideoDeliveryFailureReason(null, params, "BUFFERING"));
        assertThrows(NullPointerException.class, () -> new VideoDeliveryFailureReason("f", null, "BUFFERING"));
        assertThrows(NullPointerException.class, () -> new VideoDeliveryFailureReason("f", params, null));
    }
}
