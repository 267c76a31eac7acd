/*
 * Models the two webserver access modes as singleton objects plus SdkUnknown, each exposing its
 * wire string through value.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class WebserverAccessMode {
    public abstract val value: kotlin.String

    public object PrivateOnly : aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode() {
        override val value: kotlin.String = "PRIVATE_ONLY"
    }

    public object PublicOnly : aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode() {
        override val value: kotlin.String = "PUBLIC_ONLY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode()

    public companion object {
        /**
         * Only an exact match is recognised: "PRIVATE_ONLY" maps to PrivateOnly, while
         * "private_only" or any other text becomes an SdkUnknown carrying that text.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.WebserverAccessMode = when (value) {
            "PRIVATE_ONLY" -> PrivateOnly
            "PUBLIC_ONLY" -> PublicOnly
            else -> SdkUnknown(value)
        }
    }
}
