package X;

public interface DrawableRecord {
}
