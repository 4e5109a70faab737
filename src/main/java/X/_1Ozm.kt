package X

/** kotlin.Lazy. */
typealias _1Ozm = Lazy<Any?>
