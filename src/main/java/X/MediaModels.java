package X;

public final class MediaModels {
    private MediaModels() {
    }

    public static MediaModel fromDict(Object mediaDict) {
        return mediaDict == null ? null : new MediaModel((TreeModel) mediaDict);
    }
}
