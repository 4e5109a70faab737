package com.facebook.video.graphmedia.datastore;

import java.util.List;

/**
 * The data SharedDataStore keeps under a key: the three string arrays its put methods handed to the
 * native side, each as a list, in the order they were passed.
 */
public final class GraphMediaData {
    public final String key;
    public final List<List<String>> values;

    public GraphMediaData(String key, List<List<String>> values) {
        this.key = key;
        this.values = values;
    }
}
