package X;

import java.util.List;

/** A personalization use case: its features and how long they stay fresh. */
public final class UseCase {
    public long id;
    public String useCaseId;
    public String version;
    public long ttlMillis;
    public long fetchTime;
    public List features;
}
