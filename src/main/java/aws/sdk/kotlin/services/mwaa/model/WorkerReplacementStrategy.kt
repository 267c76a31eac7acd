/*
 * Lists the FORCED and GRACEFUL worker replacement strategies as singleton objects, with
 * SdkUnknown standing for any other string.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class WorkerReplacementStrategy {
    public abstract val value: kotlin.String

    public object Forced : aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy() {
        override val value: kotlin.String = "FORCED"
    }

    public object Graceful : aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy() {
        override val value: kotlin.String = "GRACEFUL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy()

    public companion object {
        /**
         * fromValue("GRACEFUL") returns the single Graceful object, so identity checks work. An
         * unexpected string returns a fresh SdkUnknown on each call, equal by value to others that
         * hold the same text.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy = when (value) {
            "FORCED" -> Forced
            "GRACEFUL" -> Graceful
            else -> SdkUnknown(value)
        }
    }
}
