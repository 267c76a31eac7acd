/*
 * Maps the endpoint management wire strings to typed values: two known singletons, and a data
 * class for any other string.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class EndpointManagement {
    public abstract val value: kotlin.String

    public object Customer : aws.sdk.kotlin.services.mwaa.model.EndpointManagement() {
        override val value: kotlin.String = "CUSTOMER"
    }

    public object Service : aws.sdk.kotlin.services.mwaa.model.EndpointManagement() {
        override val value: kotlin.String = "SERVICE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.EndpointManagement()

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "SERVICE" gives Service while "service" gives
         * SdkUnknown("service"), and in every case fromValue(v).value equals v.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.EndpointManagement = when (value) {
            "CUSTOMER" -> Customer
            "SERVICE" -> Service
            else -> SdkUnknown(value)
        }
    }
}
