/*
 * Turns the log level strings CRITICAL, ERROR, WARNING, INFO and DEBUG into singleton objects,
 * with SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class LoggingLevel {
    public abstract val value: kotlin.String

    public object Critical : aws.sdk.kotlin.services.mwaa.model.LoggingLevel() {
        override val value: kotlin.String = "CRITICAL"
    }

    /**
     * Inside LoggingLevel the name Error means this nested object, not kotlin.Error, which is why
     * the when branch below can write Error without qualification.
     */
    public object Error : aws.sdk.kotlin.services.mwaa.model.LoggingLevel() {
        override val value: kotlin.String = "ERROR"
    }

    public object Warning : aws.sdk.kotlin.services.mwaa.model.LoggingLevel() {
        override val value: kotlin.String = "WARNING"
    }

    public object Info : aws.sdk.kotlin.services.mwaa.model.LoggingLevel() {
        override val value: kotlin.String = "INFO"
    }

    public object Debug : aws.sdk.kotlin.services.mwaa.model.LoggingLevel() {
        override val value: kotlin.String = "DEBUG"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.LoggingLevel()

    public companion object {
        /**
         * The match is exact and case-sensitive, so "WARNING" gives Warning, but "WARN" or
         * "warning" gives SdkUnknown, whose value is the input unchanged.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.LoggingLevel = when (value) {
            "CRITICAL" -> Critical
            "ERROR" -> Error
            "WARNING" -> Warning
            "INFO" -> Info
            "DEBUG" -> Debug
            else -> SdkUnknown(value)
        }
    }
}
