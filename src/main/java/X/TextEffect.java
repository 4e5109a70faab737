package X;

public final class TextEffect {
    public final String name;

    public TextEffect(String name) {
        this.name = name;
    }
}
