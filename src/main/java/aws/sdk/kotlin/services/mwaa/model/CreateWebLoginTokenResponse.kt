/*
 * Holds the result of a web login token call as four optional strings set through the builder, and
 * Example.kt reads webToken and webServerHostname from a deserialized result.
 */
package aws.sdk.kotlin.services.mwaa.model

public class CreateWebLoginTokenResponse private constructor(builder: Builder) {
    /**
     * Any of the four values can be null, so code that reads them must handle a response that
     * lacks some or all of them.
     */
    public val airflowIdentity: kotlin.String? = builder.airflowIdentity
    public val iamIdentity: kotlin.String? = builder.iamIdentity
    public val webServerHostname: kotlin.String? = builder.webServerHostname
    public val webToken: kotlin.String? = builder.webToken

    public companion object {
        public inline operator fun invoke(block: CreateWebLoginTokenResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var airflowIdentity: kotlin.String? = null
        public var iamIdentity: kotlin.String? = null
        public var webServerHostname: kotlin.String? = null
        public var webToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenResponse = CreateWebLoginTokenResponse(this)

        /**
         * Returns the same builder, leaving all four values as they are.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
