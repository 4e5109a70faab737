package X;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /** An empty list sized for the given collection. */
    public static ArrayList newArrayListSized(Collection source) {
        return new ArrayList(source.size());
    }

    public static LinkedHashMap newLinkedHashMap() {
        return new LinkedHashMap();
    }

    public static String nextString(Iterator iterator) {
        return (String) iterator.next();
    }

    public static boolean getBoolean(ConfigHandle config, long gateId) {
        return config.getBoolean(gateId);
    }
}
