/*
 * Represents the empty result of deleting an environment: instances carry no data and are made
 * only through the nested Builder. Any two instances compare equal, share one hash code and print
 * the same text.
 */
package aws.sdk.kotlin.services.mwaa.model

public class DeleteEnvironmentResponse private constructor(builder: Builder)  {
    public companion object {
        public inline operator fun invoke(block: DeleteEnvironmentResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.DeleteEnvironmentResponse = Builder().apply(block).build()
    }
    public override fun toString(): kotlin.String = buildString {
        append("DeleteEnvironmentResponse(")
        append(")")
    }

    public override fun hashCode(): kotlin.Int = this::class.hashCode()
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null or differently classed argument returns false here. Past this check there are no
        // fields to compare, so the result is true.
        if (javaClass != other?.javaClass) return false

        other as DeleteEnvironmentResponse

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @kotlin.PublishedApi
        internal constructor()
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.mwaa.model.DeleteEnvironmentResponse) : this() {
        }

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.DeleteEnvironmentResponse = DeleteEnvironmentResponse(this)
        internal fun correctErrors(): Builder = apply {
        }
    }
}
