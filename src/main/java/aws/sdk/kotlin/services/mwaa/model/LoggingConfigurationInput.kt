/*
 * Groups the five per-module logging inputs that CreateEnvironmentRequest.loggingConfiguration
 * takes, and each module is an optional ModuleLoggingConfigurationInput that holds only enabled
 * and logLevel.
 */
package aws.sdk.kotlin.services.mwaa.model

public class LoggingConfigurationInput private constructor(builder: Builder) {
    public val dagProcessingLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = builder.dagProcessingLogs
    public val schedulerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = builder.schedulerLogs
    /**
     * Example.kt sets only this module, to enabled with LoggingLevel.Info, and leaves the other
     * four null.
     */
    public val taskLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = builder.taskLogs
    public val webserverLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = builder.webserverLogs
    /**
     * No check links the five modules, so any subset builds, including none at all.
     */
    public val workerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = builder.workerLogs

    public companion object {
        /**
         * In a call such as LoggingConfigurationInput { taskLogs = ModuleLoggingConfigurationInput
         * { ... } }, the nested invoke runs first and its result is stored in this builder.
         */
        public inline operator fun invoke(block: LoggingConfigurationInput.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var dagProcessingLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = null
        public var schedulerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = null
        public var taskLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = null
        public var webserverLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = null
        public var workerLogs: aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Unlike LoggingConfiguration's builder, this one has no correctErrors.
         */
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.LoggingConfigurationInput = LoggingConfigurationInput(this)
    }
}
