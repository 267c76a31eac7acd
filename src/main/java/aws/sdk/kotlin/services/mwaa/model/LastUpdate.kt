/*
 * Holds the update details that Environment.lastUpdate refers to: a creation time, a status, a
 * source string, an error and a worker replacement strategy, all optional and read once from the
 * builder.
 */
package aws.sdk.kotlin.services.mwaa.model

public class LastUpdate private constructor(builder: Builder) {
    /**
     * The smithy runtime Instant type, and null when not set.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * No check ties error to status, so any combination of the two can be built, including an
     * error with no status.
     */
    public val error: aws.sdk.kotlin.services.mwaa.model.UpdateError? = builder.error
    public val source: kotlin.String? = builder.source
    public val status: aws.sdk.kotlin.services.mwaa.model.UpdateStatus? = builder.status
    public val workerReplacementStrategy: aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy? = builder.workerReplacementStrategy

    public companion object {
        public inline operator fun invoke(block: LastUpdate.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.LastUpdate = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var error: aws.sdk.kotlin.services.mwaa.model.UpdateError? = null
        public var source: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.mwaa.model.UpdateStatus? = null
        public var workerReplacementStrategy: aws.sdk.kotlin.services.mwaa.model.WorkerReplacementStrategy? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.LastUpdate = LastUpdate(this)

        /**
         * Returns the same builder with every field left as it was.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
