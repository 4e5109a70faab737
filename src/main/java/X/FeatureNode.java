package X;

import java.util.AbstractCollection;

/** A personalization feature node, read by field-name hash (the tree readers under short names). */
public interface FeatureNode {
    int BLm(int key);

    Double BLl(int key);

    boolean hasFieldValue(int key);

    AbstractCollection CpX(int key);
}
