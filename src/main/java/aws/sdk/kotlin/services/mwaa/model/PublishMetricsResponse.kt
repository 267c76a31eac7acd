/*
 * Represents the empty result of publishing metrics and is flagged as deprecated for internal use.
 * Because it has no fields, the companion, builder, equality and string members treat every
 * instance alike, so instances differ only by reference identity.
 */
package aws.sdk.kotlin.services.mwaa.model

@kotlin.Deprecated("This type is for internal use and not meant for public use. Data set for this type will be ignored.")
public class PublishMetricsResponse private constructor(builder: Builder)  {
    public companion object {
        /**
         * Supports the form PublishMetricsResponse { }. The block cannot change the result,
         * because the Builder exposes no properties.
         */
        public inline operator fun invoke(block: PublishMetricsResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.PublishMetricsResponse = Builder().apply(block).build()
    }
    public override fun toString(): kotlin.String = buildString {
        append("PublishMetricsResponse(")
        append(")")
    }

    /**
     * Takes the hash from the class object, so every instance shares one hash code. This agrees
     * with equals, which treats all instances as equal.
     */
    public override fun hashCode(): kotlin.Int = this::class.hashCode()
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PublishMetricsResponse

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mwaa.model.PublishMetricsResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.PublishMetricsResponse = PublishMetricsResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
