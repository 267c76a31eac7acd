/*
 * Pairs an error code with its message, both optional strings that are read from the builder when
 * build runs. A member left unset stays null.
 */
package aws.sdk.kotlin.services.mwaa.model

public class UpdateError private constructor(builder: Builder) {
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        /**
         * Example: UpdateError { errorCode = "X" } gives errorCode "X" and errorMessage null.
         */
        public inline operator fun invoke(block: UpdateError.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.UpdateError = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var errorCode: kotlin.String? = null
        public var errorMessage: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.UpdateError = UpdateError(this)
    }
}
