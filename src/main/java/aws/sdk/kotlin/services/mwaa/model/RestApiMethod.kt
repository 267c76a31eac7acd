/*
 * Maps the HTTP method strings to singleton objects and back through value. fromValue returns the
 * matching object when the string matches exactly, and otherwise returns an SdkUnknown holding the
 * string, so fromValue(x).value equals x for every string x.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * A value that this version does not know is kept as SdkUnknown, holding the wire value.
 */
public sealed class RestApiMethod {
    public abstract val value: kotlin.String

    public object Get : aws.sdk.kotlin.services.mwaa.model.RestApiMethod() {
        override val value: kotlin.String = "GET"
    }

    public object Put : aws.sdk.kotlin.services.mwaa.model.RestApiMethod() {
        override val value: kotlin.String = "PUT"
    }

    public object Post : aws.sdk.kotlin.services.mwaa.model.RestApiMethod() {
        override val value: kotlin.String = "POST"
    }

    public object Patch : aws.sdk.kotlin.services.mwaa.model.RestApiMethod() {
        override val value: kotlin.String = "PATCH"
    }

    public object Delete : aws.sdk.kotlin.services.mwaa.model.RestApiMethod() {
        override val value: kotlin.String = "DELETE"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal, while the named cases
     * are single objects.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.mwaa.model.RestApiMethod()

    public companion object {
        /**
         * Matching is case-sensitive: "get" falls to the else branch and yields SdkUnknown("get"),
         * not Get.
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.mwaa.model.RestApiMethod = when (value) {
            "GET" -> Get
            "PUT" -> Put
            "POST" -> Post
            "PATCH" -> Patch
            "DELETE" -> Delete
            else -> SdkUnknown(value)
        }
    }
}
