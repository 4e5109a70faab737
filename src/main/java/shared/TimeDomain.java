package shared;

/** Which clock a time is given in: the source clip's or the transcoded file's. */
public enum TimeDomain {
    SOURCE,
    TRANSCODED
}
