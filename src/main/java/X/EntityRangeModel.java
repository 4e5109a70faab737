package X;

/** A range of a text that refers to an entity. */
public final class EntityRangeModel {
    public final int offset;
    public final int length;
    public final String entityId;

    public EntityRangeModel(int offset, int length, String entityId) {
        this.offset = offset;
        this.length = length;
        this.entityId = entityId;
    }
}
