package X;

/** A model that builds its plain value. */
public interface Buildable {
    Object build();
}
