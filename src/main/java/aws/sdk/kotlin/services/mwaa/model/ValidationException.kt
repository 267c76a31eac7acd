/*
 * Builds an MwaaException from the builder's message, which is passed straight to the
 * MwaaException constructor at build time.
 */
package aws.sdk.kotlin.services.mwaa.model

/**
 * Unlike the REST API exceptions, this class keeps no extra properties; the message is its only
 * payload.
 */
public class ValidationException private constructor(builder: Builder) : MwaaException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: ValidationException.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.ValidationException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.ValidationException = ValidationException(this)
    }
}
