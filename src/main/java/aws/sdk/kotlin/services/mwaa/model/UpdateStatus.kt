/*
 * Represents three known status strings as singleton objects. fromValue turns a wire string into
 * one of those objects or into an SdkUnknown.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class UpdateStatus {
    public abstract val value: kotlin.String

    public object Success : aws.sdk.kotlin.services.mwaa.model.UpdateStatus() {
        override val value: kotlin.String = "SUCCESS"
    }

    public object Pending : aws.sdk.kotlin.services.mwaa.model.UpdateStatus() {
        override val value: kotlin.String = "PENDING"
    }

    public object Failed : aws.sdk.kotlin.services.mwaa.model.UpdateStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.UpdateStatus()

    public companion object {
        /**
         * Example: "SUCCESS" gives Success, but "Success" differs in case and gives
         * SdkUnknown("Success"), whose value keeps the original text.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.UpdateStatus = when (value) {
            "SUCCESS" -> Success
            "PENDING" -> Pending
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
