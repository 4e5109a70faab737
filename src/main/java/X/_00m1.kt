package X

import shared.ConfigSource
import shared.LongConfigReader

/** Long config reader. */
object _00m1 {
    @JvmStatic
    fun A04(config: ConfigSource, key: Long): Long = LongConfigReader.getLong(config, key)
}
