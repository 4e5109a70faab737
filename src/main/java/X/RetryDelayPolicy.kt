package X

/** Retry delay policy (held, not read). */
class RetryDelayPolicy
