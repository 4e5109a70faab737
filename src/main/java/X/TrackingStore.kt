package X

/** Tracking store (held, not read). */
class TrackingStore
