/*
 * Represents the empty result of tagging a resource. Instances come only from the Builder, and
 * because there is no state, any two instances are equal.
 */
package aws.sdk.kotlin.services.mwaa.model

public class TagResourceResponse private constructor(builder: Builder)  {
    public companion object {
        public inline operator fun invoke(block: TagResourceResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.TagResourceResponse = Builder().apply(block).build()
    }
    /**
     * Always produces TagResourceResponse(), since there are no fields to list.
     */
    public override fun toString(): kotlin.String = buildString {
        append("TagResourceResponse(")
        append(")")
    }

    public override fun hashCode(): kotlin.Int = this::class.hashCode()
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagResourceResponse

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mwaa.model.TagResourceResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.TagResourceResponse = TagResourceResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
