package testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** Test data: JSON objects written with single quotes, and field names for hashes with no known name. */
public final class Json {
    private Json() {
    }

    public static JsonObject obj(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** A field name whose String.hashCode() is the given hash. */
    public static String nameFor(int hash) {
        for (int n = 0; ; n++) {
            String prefix = "k" + n;
            long r = ((long) hash - (long) prefix.hashCode() * 961L) & 0xFFFFFFFFL;
            long c1 = (r - 0x20) / 31;
            long c2 = r - 31 * c1;
            if (c1 >= 0x20 && c1 < 0xD800) {
                String name = prefix + (char) c1 + (char) c2;
                if (name.hashCode() == hash) {
                    return name;
                }
            }
        }
    }
}
