package X;

public final class FontInfo {
    public final String name;

    public FontInfo(String name) {
        this.name = name;
    }
}
