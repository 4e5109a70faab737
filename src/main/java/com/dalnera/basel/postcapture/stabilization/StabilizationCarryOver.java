package com.dalnera.basel.postcapture.stabilization;

/** A segment's stabilization, carried over when its video is replaced. */
public final class StabilizationCarryOver {
}
