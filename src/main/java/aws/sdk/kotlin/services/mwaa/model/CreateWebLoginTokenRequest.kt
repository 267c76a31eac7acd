/*
 * Carries the single required name for a web login token request, and building without a name
 * throws IllegalArgumentException with the message given to requireNotNull.
 */
package aws.sdk.kotlin.services.mwaa.model

public class CreateWebLoginTokenRequest private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public inline operator fun invoke(block: CreateWebLoginTokenRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Example.kt builds this with name = "my env" and hands it to
         * CreateWebLoginTokenOperationSerializer.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.CreateWebLoginTokenRequest = CreateWebLoginTokenRequest(this)
    }
}
