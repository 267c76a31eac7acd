/*
 * Holds one module's logging input, an enabled flag and a LoggingLevel, both optional, as nested
 * in LoggingConfigurationInput.
 */
package aws.sdk.kotlin.services.mwaa.model

public class ModuleLoggingConfigurationInput private constructor(builder: Builder) {
    /**
     * Null here differs from false, and Example.kt sets it to true.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    /**
     * Any LoggingLevel can be stored, including an SdkUnknown that holds any string.
     */
    public val logLevel: aws.sdk.kotlin.services.mwaa.model.LoggingLevel? = builder.logLevel

    public companion object {
        public inline operator fun invoke(block: ModuleLoggingConfigurationInput.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var logLevel: aws.sdk.kotlin.services.mwaa.model.LoggingLevel? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.mwaa.model.ModuleLoggingConfigurationInput = ModuleLoggingConfigurationInput(this)
    }
}
