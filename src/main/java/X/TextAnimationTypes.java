package X;

public final class TextAnimationTypes {
    private TextAnimationTypes() {
    }

    public static TextAnimationType fromKey(String key) {
        for (TextAnimationType type : TextAnimationType.values()) {
            if (type.key != null && type.key.equals(key)) {
                return type;
            }
        }
        return TextAnimationType.NONE;
    }
}
