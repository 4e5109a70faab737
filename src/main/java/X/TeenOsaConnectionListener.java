package X;

/** Receives the outcome of the UK teen OSA connection info query. */
public interface TeenOsaConnectionListener {
    void onOutcome(RequestOutcome outcome);
}
