/*
 * Holds the subnet and security group ID lists, both optional, and both CreateEnvironmentRequest
 * and Environment use this type.
 */
package aws.sdk.kotlin.services.mwaa.model

public class NetworkConfiguration private constructor(builder: Builder) {
    /**
     * The list is kept as given, so a null list and an empty list are different values, and
     * neither the contents nor the size is checked.
     */
    public val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    public companion object {
        public inline operator fun invoke(block: NetworkConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var subnetIds: kotlin.collections.List<kotlin.String>? = null
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.NetworkConfiguration = NetworkConfiguration(this)
    }
}
