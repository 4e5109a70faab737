package shared;

/** The readers of a response tree that callers see through this narrower type. */
public interface GraphQLTree {
    boolean getBooleanValue(int key);

    String getOptionalString(int key);

    int getIntValue(int key);
}
