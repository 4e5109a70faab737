package X;

/** Which longform posts of a followed user the viewer is notified of. */
public enum LongformSubscriptionSetting {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALL,
    DEFAULT,
    NONE
}
