package X

/** The defaults a privacy config was made with. */
object PrivacyConfigDefaults
