package X

/** Where a mask comes from. */
abstract class MaskOrigin
