/*
 * Wraps an optional list of security group ids for an environment update, filled through the
 * builder DSL. Leaving the list unset gives null, which is not the same value as an empty list.
 */
package aws.sdk.kotlin.services.mwaa.model

public class UpdateNetworkConfigurationInput private constructor(builder: Builder) {
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    public companion object {
        public inline operator fun invoke(block: UpdateNetworkConfigurationInput.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.UpdateNetworkConfigurationInput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Unlike NetworkConfiguration, this type has no subnet list to set.
         */
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.UpdateNetworkConfigurationInput = UpdateNetworkConfigurationInput(this)
    }
}
