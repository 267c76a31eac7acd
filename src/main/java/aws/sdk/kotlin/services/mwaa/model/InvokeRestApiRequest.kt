/*
 * Holds a REST API call request: a name, a method and a path, with the body and the query
 * parameters as generic Document values.
 */
package aws.sdk.kotlin.services.mwaa.model

public class InvokeRestApiRequest private constructor(builder: Builder) {
    /**
     * Unlike CreateWebLoginTokenRequest, name is not checked here, so build succeeds even when
     * every field is null.
     */
    public val name: kotlin.String? = builder.name
    public val method: aws.sdk.kotlin.services.mwaa.model.RestApiMethod? = builder.method
    public val path: kotlin.String? = builder.path
    /**
     * A Document can hold nested JSON-like data, so this class gives body and queryParameters no
     * fixed shape.
     */
    public val body: aws.smithy.kotlin.runtime.content.Document? = builder.body
    public val queryParameters: aws.smithy.kotlin.runtime.content.Document? = builder.queryParameters

    public companion object {
        public inline operator fun invoke(block: InvokeRestApiRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.InvokeRestApiRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var method: aws.sdk.kotlin.services.mwaa.model.RestApiMethod? = null
        public var path: kotlin.String? = null
        public var body: aws.smithy.kotlin.runtime.content.Document? = null
        public var queryParameters: aws.smithy.kotlin.runtime.content.Document? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Each call builds a new request from the builder's current values.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.InvokeRestApiRequest = InvokeRestApiRequest(this)
    }
}
