// Stand-in for the runtime that the code imports: a point in time over java.time.Instant.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public data class Instant(public val value: java.time.Instant) {
    public companion object {
        /**
         * Reads seconds since the Unix epoch, such as "1700000000" or "1700000000.5"; the fraction
         * is kept to the nanosecond.
         */
        public fun fromEpochSeconds(ts: String): Instant {
            val seconds = BigDecimal(ts)
            val whole = seconds.setScale(0, RoundingMode.FLOOR)
            val nanos = seconds.subtract(whole).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
        }
    }
}

public enum class TimestampFormat {
    EPOCH_SECONDS,
}
