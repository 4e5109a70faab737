package X

/** Where a mask comes from. */
abstract class _0Kh7
