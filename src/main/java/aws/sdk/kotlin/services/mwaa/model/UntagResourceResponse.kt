/*
 * Represents the empty result of removing tags from a resource. The companion invoke, the Builder
 * and build create instances, and equality and hashing depend only on the class.
 */
package aws.sdk.kotlin.services.mwaa.model

public class UntagResourceResponse private constructor(builder: Builder)  {
    public companion object {
        public inline operator fun invoke(block: UntagResourceResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.UntagResourceResponse = Builder().apply(block).build()
    }
    public override fun toString(): kotlin.String = buildString {
        append("UntagResourceResponse(")
        append(")")
    }

    public override fun hashCode(): kotlin.Int = this::class.hashCode()
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and other response types before the cast below
        // can fail.
        if (javaClass != other?.javaClass) return false

        other as UntagResourceResponse

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mwaa.model.UntagResourceResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.UntagResourceResponse = UntagResourceResponse(this)
        /**
         * Returns this same builder unchanged, because it holds no field to adjust.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
