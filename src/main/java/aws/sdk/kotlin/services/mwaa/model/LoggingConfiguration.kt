/*
 * Groups the logging settings for five modules (DAG processing, scheduler, task, webserver and
 * worker), each an optional ModuleLoggingConfiguration, and Environment.loggingConfiguration uses
 * this type.
 */
package aws.sdk.kotlin.services.mwaa.model

public class LoggingConfiguration private constructor(builder: Builder) {
    /**
     * A null entry means no settings object was given for that module, which differs from an
     * object with enabled = false.
     */
    public val dagProcessingLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = builder.dagProcessingLogs
    public val schedulerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = builder.schedulerLogs
    /**
     * The field set matches LoggingConfigurationInput, and the difference is the element type,
     * ModuleLoggingConfiguration, which adds cloudWatchLogGroupArn.
     */
    public val taskLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = builder.taskLogs
    public val webserverLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = builder.webserverLogs
    public val workerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = builder.workerLogs

    public companion object {
        /**
         * Built like every model here: a new Builder, then the caller's block, then build.
         */
        public inline operator fun invoke(block: LoggingConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.LoggingConfiguration = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dagProcessingLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = null
        public var schedulerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = null
        public var taskLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = null
        public var webserverLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = null
        public var workerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfiguration? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.LoggingConfiguration = LoggingConfiguration(this)

        /**
         * Returns the same builder with all five modules unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
