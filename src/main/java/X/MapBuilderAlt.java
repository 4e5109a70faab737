package X;

/** A model's fields as plain values: {@link MapBuilder}'s. */
public final class MapBuilderAlt extends MapBuilder {
    private MapBuilderAlt() {
    }
}
