package X;

/** A value the server sends; values the app doesn't know read as the unset value. */
public enum AiNuxExperience {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
