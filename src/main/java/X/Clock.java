package X;

/** The time now, in milliseconds. */
public interface Clock {
    Clock SYSTEM = System::currentTimeMillis;

    long now();
}
