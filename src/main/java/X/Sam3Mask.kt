package X

/** A SAM3 mask: its id. */
class Sam3Mask(@JvmField val A00: String)
