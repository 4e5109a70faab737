package X;

public interface PositionedDrawable {
}
