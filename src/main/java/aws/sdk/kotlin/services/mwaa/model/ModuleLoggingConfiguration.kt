/*
 * Holds one module's logging settings: whether it is enabled, its LoggingLevel, and a CloudWatch
 * log group ARN, all optional.
 */
package aws.sdk.kotlin.services.mwaa.model

public class ModuleLoggingConfiguration private constructor(builder: Builder) {
    /**
     * Of the two module logging classes, only this one has this field, not
     * ModuleLoggingConfigurationInput.
     */
    public val cloudWatchLogGroupArn: kotlin.String? = builder.cloudWatchLogGroupArn
    /**
     * A nullable Boolean, so it keeps three states: true, false and not set.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val logLevel: aws.sdk.kotlin.services.mwaa.model.LoggingLevel? = builder.logLevel

    public companion object {
        public inline operator fun invoke(block: ModuleLoggingConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var cloudWatchLogGroupArn: kotlin.String? = null
        public var enabled: kotlin.Boolean? = null
        public var logLevel: aws.sdk.kotlin.services.mwaa.model.LoggingLevel? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Each call returns a new object from the builder's current values.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration = ModuleLoggingConfiguration(this)
    }
}
