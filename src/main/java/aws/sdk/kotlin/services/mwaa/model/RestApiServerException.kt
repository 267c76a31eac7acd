/*
 * Matches RestApiClientException field for field: an MwaaException holding a Document and an
 * optional status code. It is created only through the companion invoke, which runs the block on a
 * fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * The message argument is null here as well, so callers read restApiResponse and
 * restApiStatusCode.
 */
public class RestApiServerException private constructor(builder: Builder) : MwaaException(null) {
    public val restApiResponse: aws.smithy.kotlin.runtime.content.Document? = builder.restApiResponse
    public val restApiStatusCode: kotlin.Int? = builder.restApiStatusCode

    public companion object {
        public inline operator fun invoke(block: RestApiServerException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.RestApiServerException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var restApiResponse: aws.smithy.kotlin.runtime.content.Document? = null
        public var restApiStatusCode: kotlin.Int? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.RestApiServerException = RestApiServerException(this)

        /**
         * Changes nothing, so build passes both fields through as set.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
